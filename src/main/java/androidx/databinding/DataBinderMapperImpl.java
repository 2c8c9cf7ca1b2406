package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates; normally generated for the app. It merges the
 * app's mapper, which in turn brings in the library's base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalrinex.mayaapaapp.DataBinderMapperImpl());
  }
}
