package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; normally generated into the app. It joins the app's
 * own mapper (loaded by name, as for a feature module), which brings in the adapters' mapper
 * through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.caltelin.driver.DataBinderMapperImpl");
        addMapper(new app.ui.binding.BuildBindings());
    }
}
