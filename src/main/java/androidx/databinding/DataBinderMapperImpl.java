package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this fixed name. It merges the app's own mapper, which
 * brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalvenia.security.DataBinderMapperImpl());
  }
}
