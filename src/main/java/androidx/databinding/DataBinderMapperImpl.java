package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the Android build generates it): it starts from
 * the app's mapper, which adds the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding creates it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.sollalia.drivingtest.app.DataBinderMapperImpl());
  }
}
