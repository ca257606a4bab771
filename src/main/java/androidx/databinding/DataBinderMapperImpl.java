package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: merges the modules' mappers, as the data-binding compiler
 * writes it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each module with binding layouts needs its own mapper added here, or the merged lookup finds
    // no binding class for that module's layouts.
    addMapper(new com.iflytek.kuyin.bizuser.DataBinderMapperImpl());
    addMapper(new com.iflytek.kuyin.bizringbase.DataBinderMapperImpl());
  }
}
