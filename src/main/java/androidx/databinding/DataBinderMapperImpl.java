/*
 * Registers the app package's mapper with MergedDataBinderMapper, which answers binding lookups
 * through it.
 */
package androidx.databinding;

/**
 * Written by the data binding compiler for each app; DataBindingUtil creates it to find the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvovan.yuanqi.DataBinderMapperImpl());
  }
}
