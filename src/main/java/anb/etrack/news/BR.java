/*
 * Gives each binding variable name a fixed int id, 0 through 5, matching the names
 * DataBinderMapperImpl returns.
 */
package anb.etrack.news;

public class BR {
  public static final int _all = 0;

  public static final int categoriesResource = 1;

  public static final int listCallback = 2;

  public static final int resource = 3;

  public static final int splashResource = 4;

  public static final int state = 5;
}
