package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the Android build generates it): it starts from
 * the app's modules' mappers, each of which adds the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtalin.lib.DataBinderMapperImpl());
    // INTERIM: the app's layouts that are in the build; becomes
    // addMapper(new com.sollalia.drivingtest.app.DataBinderMapperImpl()) when that compiles.
    addMapper(new com.sollalia.drivingtest.app.InterimDataBinderMapper());
  }
}
