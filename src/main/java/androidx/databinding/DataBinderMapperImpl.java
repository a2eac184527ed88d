package androidx.databinding;

/**
 * The entry point that DataBindingUtil loads by name, written by the data-binding compiler in a Gradle build: it
 * hands the app's mapper (and through it the libraries' mappers) to the runtime.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tv.detv.DataBinderMapperImpl());
  }
}
