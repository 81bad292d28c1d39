package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (normally generated): the app's mapper,
 * which brings in every module mapper through its collectDependencies. It is added by name, as
 * are the module mappers it lists: the app mapper builds only once every module does, and until
 * then each module that is in the build binds through its own mapper (a name whose class is not
 * built is skipped).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MAPPERS = {
            "com.renvivik.ydy.AppDataBinderMapper",
            "com.example.base.BaseDataBinderMapper",
            "com.britevan.anchorcenter.DataBinderMapperImpl2",
            "com.britevan.commonview.DataBinderMapperImpl2",
            "com.britevan.fans.FansDataBinderMapper",
            "com.britevan.homepage.HomePageDataBinderMapper",
            "com.britevan.imjmessage.ImDataBinderMapper",
            "com.britevan.livecommon.LiveDataBinderMapper",
            "com.britevan.login.LoginDataBinderMapper",
            "com.britevan.main.MainDataBinderMapper",
            "com.britevan.me.MeDataBinderMapper",
            "com.britevan.message.MessageDataBinderMapper",
            "com.britevan.money.MoneyBinderMapper",
            "com.britevan.one2onelive.DataBinderMapperImpl2",
            "com.britevan.onevoicelive.OneVoiceLiveDataBinderMapper",
            "com.britevan.ranking.DataBinderMapperImpl",
            "com.britevan.seek.SeekDataBinderMapper",
            "com.britevan.shortvideo.DataBinderMapperImpl",
            "com.britevan.trend.TrendDataBinderMapper",
            "com.britevan.trip.TripDataBinderMapper",
            "com.britevan.util.UtilDataBinderMapper",
    };

    DataBinderMapperImpl() {
        for (String mapper : MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException notBuilt) {
                // that module is not in the build yet
            }
        }
    }
}
