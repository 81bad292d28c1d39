// Stand-in for the app's backend: a user account.

package stubserver;

/**
 * A user of the stand-in backend. The public fields are the profile the app reads (ApiUserInfo)
 * and are answered as they are; the transient ones are the server's own and are never answered.
 */
public final class User {

    public long userId;
    public String username;
    public String avatar = "";
    public String portrait = "";
    public String goodnum = "";
    public String signature = "";
    public int sex;
    public int age;
    public int role;
    public String city = "";
    public long roomId;
    public int liveType;
    public double voiceCoin;
    public double videoCoin;
    public int nobleGrade;
    public String nobleAvatarFrame = "";
    public String nobleGradeImg = "";
    public String anchorGradeImg = "";
    public String userGradeImg = "";
    public String wealthGradeImg = "";
    public String charmGradeImg = "";
    public double consumption;
    public long charmPoint;
    public int isNotDisturb;
    public int isYouthModel;
    public int isSvip;
    public int isPid;

    /** The device the user signs in from (one-click login). */
    public transient String phoneUuid;
    public transient String phoneFirm;
    public transient String phoneModel;
    public transient String phoneSystem;
    public transient String appVersion;
    /** Where the user last was, as their own requests told; null while unknown. */
    public transient Double latitude;
    public transient Double longitude;
    /** Order of sign-up (larger is newer). */
    public transient long created;
    /**
     * The user's coin balance. Billing is a stand-in that answers unpaid, so no call of the app
     * adds coins; only a test sets them (StubServer.store().user(uid).coin). Gifts spend them.
     */
    public transient double coin;
}
