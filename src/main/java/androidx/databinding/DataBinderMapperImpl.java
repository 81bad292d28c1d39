package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (normally generated): the app's mapper,
 * which brings in every module mapper through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.renvivik.ydy.AppDataBinderMapper());
    }
}
