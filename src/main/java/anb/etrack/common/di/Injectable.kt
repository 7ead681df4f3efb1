package anb.etrack.common.di

/**
 * Marks a fragment that is injected before its onCreate.
 */
interface Injectable
