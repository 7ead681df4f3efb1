package androidx.databinding;

/**
 * The per-app mapper DataBindingUtil creates by this name. It hands every lookup to the app's own
 * mapper, whose dependencies MergedDataBinderMapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new anb.etrack.news.DataBinderMapperImpl());
  }
}
