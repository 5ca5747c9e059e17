package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Collection;

/** Scores apps that read or send SMS, more when they can also hide from the user. */
public final class MessagingClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("MessagingClassifier");
    static final Collection SMS = of("android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_MMS", "android.permission.RECEIVE_WAP_PUSH");
    static final Collection HIDING = of("android.permission.SYSTEM_ALERT_WINDOW", "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", "android.permission.REQUEST_DELETE_PACKAGES");
    private final AppOpsSettings settings;
    private final UsageStatsRepository usageStats;
    private final AppOpsAggregateFeature aggregateFeature;
    private final AppOpsFeature appOpsFeature;
    private final TelecomDetailsProvider telecomDetails;
    private final CacheStore cacheStore;
    private final SmsInboxProvider smsInbox;
    private final SmsMessageReader messageReader;
    private final SmsDataSource smsSource;

    public MessagingClassifier(AppOpsSettings settings, UsageStatsRepository usageStats, AppOpsAggregateFeature aggregateFeature, AppOpsFeature appOpsFeature, TelecomDetailsProvider telecomDetails, CacheStore cacheStore, SmsInboxProvider smsInbox, SmsMessageReader messageReader, SmsDataSource smsSource) {
        this.settings = settings;
        this.usageStats = usageStats;
        this.aggregateFeature = aggregateFeature;
        this.appOpsFeature = appOpsFeature;
        this.telecomDetails = telecomDetails;
        this.cacheStore = cacheStore;
        this.smsInbox = smsInbox;
        this.messageReader = messageReader;
        this.smsSource = smsSource;
    }

    @Override
    public String getName() {
        // The base class stores this name in every ClassificationResult it builds.
        return "msw_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        // Reading and sending SMS (one-time codes) together with ways to hide from the user.
        int sms = requested(packageInfo, SMS);
        // Without any SMS permission the hiding permissions count for nothing, so such apps always
        // score 0.
        if (sms == 0) {
            return 0f;
        }
        // Each listed permission adds 0.2. Two SMS and one hiding permission give 0.6, which
        // reaches HARMFUL_SCORE. All eight give 1.6, which the base class clamps to 1.
        return 0.2f * sms + 0.2f * requested(packageInfo, HIDING);
    }
}
