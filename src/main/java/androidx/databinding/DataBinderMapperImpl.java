package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; normally generated into the app. It joins the app's
 * own mapper, which brings in the adapters' mapper through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caltelin.driver.DataBinderMapperImpl());
    }
}
