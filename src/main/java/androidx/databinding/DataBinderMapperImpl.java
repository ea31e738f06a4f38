package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the Android build generates it): it starts from
 * the app's modules' mappers, each of which adds the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtalin.lib.DataBinderMapperImpl());
  }
}
