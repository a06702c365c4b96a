package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it hands every layout to the app's own
 * mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorrafen.watch.DataBinderMapperImpl());
  }
}
