/*
 * Process-wide holder of the signed-in user, kept as one observable user entity from which every
 * other field is derived. The constructor seeds that entity from stored preferences and subscribes
 * a saver that writes later changes back. It then builds each derived property by mapping the user
 * stream and dropping repeated values, so a field changes only when saveUser or logout replaces
 * the whole entity. Derived properties must be built after the user property, and the role id
 * after the role. Callers read current values, or subscribe, through the getters.
 */
package com.rensavio.android.model;

import com.f2prateek.rx.preferences.Preference;
import com.rensavio.android.AppContext;
import com.rensavio.android.entity.RoleEntity;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.util.preferences.RxPreferencesHolder;
import com.rensavio.android.util.preferences.UserEntityAdapter;

import io.galvafen.library.Config;
import io.galvafen.library.rx.RxFilter;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.log.LoggerPrinter;

import java.util.concurrent.TimeUnit;

/**
 * 文件描述: 用户model，统一管理登陆相关信息
 */
public class UserModel {
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance.
     */
    private static volatile UserModel instance;
    /**
     * Shared with UserSaver, which logs each saved entity through it.
     */
    LoggerPrinter logger = new LoggerPrinter(AppContext.me());
    /**
     * The same adapter reads the entity in getPreference and writes it in UserSaver, so both sides
     * use one stored format.
     */
    UserEntityAdapter serializer = new UserEntityAdapter();
    /**
     * 当前用户实体
     */
    private RxProperty<UserEntity> userSubject;
    /**
     * 是否已经登录
     */
    private RxProperty<Boolean> loggedIn;
    /**
     * token或者用户登录凭证
     */
    private RxProperty<String> token;
    /**
     * Like the documented properties above, each of these is created once in the constructor from
     * userSubject and is exposed to callers only through a getter.
     */
    private RxProperty<String> avatarUrl;
    private RxProperty<String> nickname;
    private RxProperty<String> realName;
    private RxProperty<String> userCode;
    private RxProperty<String> gender;
    //用户二维码
    private RxProperty<String> qrCode;
    //用户手机号
    private RxProperty<String> phone;
    //用户身份证号
    private RxProperty<String> identity;
    //用户生日
    private RxProperty<String> birthday;
    //用户邮箱
    private RxProperty<String> email;
    //用户是否认证
    private RxProperty<Boolean> verified;


    private RxProperty<Boolean> upgradeSucceeded;
    private RxProperty<String> upgradeResult;
    private RxProperty<Boolean> hasPayPassword;
    //银行卡
    private RxProperty<String> bankCardNumber;
    private RxProperty<String> bankName;
    private RxProperty<String> bankAccount;
    //地址
    private RxProperty<String> mailingAddress;
    private RxProperty<String> birthAddress;
    //推荐人
    private RxProperty<Boolean> hasReferer;
    private RxProperty<String> refererUserName;
    //角色

    private RxProperty<RoleEntity> role;
    private RxProperty<String> agentId;
    private RxProperty<Boolean> hasAgent;
    private RxProperty<Integer> roleId;
    /**
     * Cached by getPreference on first use; logout deletes the value stored behind it.
     */
    private Preference<UserEntity> userPreference;

    public UserModel() {
        // Seeded with whatever the stored preference holds at construction time.
        userSubject = new RxProperty<>(getPreference().get(), 4);
        // skip(1) stops the seeded stored value from being written straight back. throttleLast
        // keeps only the latest entity in each 200 ms window, so three saves 50 ms apart produce a
        // single write. Null users are filtered out, which is why logout deletes the preference
        // itself.
        userSubject.asObservable()
                .skip(1)
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .compose(RxFilter.<UserEntity>filterNotNull())
                .subscribe(new UserSaver(this));
        // Every init call maps userSubject, so it must run after userSubject is assigned above.
        initLoggedIn();
        initToken();
        initAvatarUrl();
        initNickname();
        initRealName();
        initUserCode();
        initQrCode();
        initGender();
        initPhone();
        initIdentity();
        initBirthday();
        initEmail();
        initVerified();
        initUpgradeSucceeded();
        initUpgradeResult();
        initHasPayPassword();
        initBankCardNumber();
        initBankName();
        initBankAccount();
        initMailingAddress();
        initBirthAddress();
        initHasReferer();
        initRefererUserName();
        initRole();
        initAgentId();
        initHasAgent();
        // Must stay after initRole, because it maps role's stream and role would still be null
        // before that call.
        initRoleCount();
    }

    private void initToken() {
        // distinctUntilChanged, here and in the other inits, suppresses repeats. For example,
        // saving a user with a new nickname but the same token does not re-emit the token.
        token = new RxProperty<>(userSubject.asObservable()
                .map(new TokenFunc(this))
                .distinctUntilChanged());
    }

    //Avatar url
    private void initAvatarUrl() {
        avatarUrl = new RxProperty<>(userSubject.asObservable()
                .map(new AvatarUrlFunc(this))
                .distinctUntilChanged());
    }

    //User name
    private void initNickname() {
        nickname = new RxProperty<>(userSubject.asObservable()
                .map(new UserNameFunc(this))
                .distinctUntilChanged());
    }

    //Real name
    private void initRealName() {
        realName = new RxProperty<>(userSubject.asObservable()
                .map(new RealNameMapper(this))
                .distinctUntilChanged());
    }

    //user code
    private void initUserCode() {
        userCode = new RxProperty<>(userSubject.asObservable()
                .map(new UserCodeMapper(this))
                .distinctUntilChanged());
    }

    //user qrcode
    private void initQrCode() {
        qrCode = new RxProperty<>(userSubject.asObservable()
                .map(new QrCodeMapper(this))
                .distinctUntilChanged());
    }

    //user gender
    private void initGender() {
        // Holds "2" rather than null when there is no user, because GenderMapper returns that
        // value.
        gender = new RxProperty<>(userSubject.asObservable()
                .map(new GenderMapper(this))
                .distinctUntilChanged());
    }

    //user phone
    private void initPhone() {
        phone = new RxProperty<>(userSubject.asObservable()
                .map(new PhoneMapper(this))
                .distinctUntilChanged());
    }

    //user Identity
    private void initIdentity() {
        identity = new RxProperty<>(userSubject.asObservable()
                .map(new IdentityMapper(this))
                .distinctUntilChanged());
    }

    //user Birthday
    private void initBirthday() {
        birthday = new RxProperty<>(userSubject.asObservable()
                .map(new BirthdayMapper(this))
                .distinctUntilChanged());
    }

    //user email
    private void initEmail() {
        email = new RxProperty<>(userSubject.asObservable()
                .map(new EmailMapper(this))
                .distinctUntilChanged());
    }

    //user verified
    private void initVerified() {
        // Holds false, not null, when there is no user or the verification flag is not "1".
        verified = new RxProperty<>(userSubject.asObservable()
                .map(new VerifiedMapper(this))
                .distinctUntilChanged());
    }

    private void initUpgradeSucceeded() {
        upgradeSucceeded = new RxProperty<>(userSubject.asObservable()
                .map(new UpgradeSucceededFunc(this))
                .distinctUntilChanged());
    }

    private void initUpgradeResult() {
        upgradeResult = new RxProperty<>(userSubject.asObservable()
                .map(new UpgradeResultFunc(this))
                .distinctUntilChanged());
    }

    private void initHasPayPassword() {
        hasPayPassword = new RxProperty<>(userSubject.asObservable()
                .map(new PayPasswordSetFunc(this))
                .distinctUntilChanged());
    }

    //user bank card number
    private void initBankCardNumber() {
        bankCardNumber = new RxProperty<>(userSubject.asObservable()
                .map(new BankCardNumberFunc(this))
                .distinctUntilChanged());
    }

    //user bank name
    private void initBankName() {
        bankName = new RxProperty<>(userSubject.asObservable()
                .map(new BankNameFunc(this))
                .distinctUntilChanged());
    }

    //user bank account
    private void initBankAccount() {
        bankAccount = new RxProperty<>(userSubject.asObservable()
                .map(new BankAccountFunc(this))
                .distinctUntilChanged());
    }

    //mailing address
    private void initMailingAddress() {
        mailingAddress = new RxProperty<>(userSubject.asObservable()
                .map(new MailingAddressFunc(this))
                .distinctUntilChanged());
    }

    //birth address
    private void initBirthAddress() {
        birthAddress = new RxProperty<>(userSubject.asObservable()
                .map(new BirthAddressFunc(this))
                .distinctUntilChanged());
    }

    //has referer
    private void initHasReferer() {
        hasReferer = new RxProperty<>(userSubject.asObservable()
                .map(new HasRefererFunc(this))
                .distinctUntilChanged());
    }

    //user referer
    private void initRefererUserName() {
        refererUserName = new RxProperty<>(userSubject.asObservable()
                .map(new RefererNameFunc(this))
                .distinctUntilChanged());
    }

    private void initRole() {
        role = new RxProperty<>(userSubject.asObservable()
                .map(new RoleFunc(this))
                .distinctUntilChanged());
    }

    private void initAgentId() {
        agentId = new RxProperty<>(userSubject.asObservable()
                .map(new AgentIdFunc(this))
                .distinctUntilChanged());
    }

    private void initHasAgent() {
        hasAgent = new RxProperty<>(userSubject.asObservable()
                .map(new HasAgentFunc(this))
                .distinctUntilChanged());
    }

    public static UserModel getInstance() {
        // Reads the volatile field into a local so the common path does only one volatile read.
        // The second check inside the lock stops two threads from both constructing an instance.
        UserModel local = instance;
        if (local == null) {
            synchronized (UserModel.class) {
                local = instance;
                if (local == null) {
                    instance = local = new UserModel();
                }
            }
        }
        return local;
    }

    private Preference<UserEntity> getPreference() {
        if (userPreference == null) {
            // This key must match the one UserSaver writes to, or saved users would not load on
            // the next start.
            userPreference = RxPreferencesHolder.getRxPreferences().getObject("config_user", serializer);
        }
        return userPreference;
    }

    private void initLoggedIn() {
        loggedIn = new RxProperty<>(userSubject.asObservable().map(new UserPresentFunc(this)).distinctUntilChanged());
    }

    public void saveUser(UserEntity user) {
        // When the incoming entity has no token, the current one is copied into it, so saving such
        // an entity keeps the session. The user argument must be non-null.
        if (Strings.isEmpty(user.getToken())) {
            user.setToken(getToken().getValue());
        }
        userSubject.setValue(user);
    }

    /**
     * Clearing the user makes every derived property emit its no-user value. The method also
     * blanks the stored "token" config entry and removes the persisted user. The saver never
     * receives the null, so the delete is what clears storage.
     */
    public void logout() {
        UserEntity default_user = null;
        userSubject.setValue(default_user);
        Config.putString("token", "");
        getPreference().delete();
    }

    public void initRoleCount() {
        // Unlike the other properties, this one has no distinctUntilChanged, so it emits again
        // whenever the role changes, even if the id stays the same.
        this.roleId = new RxProperty<>(role.asObservable().map(new RoleIdFunc(this)));
    }

    public RxProperty<UserEntity> getUserSubject() {
        return userSubject;
    }

    public UserEntity getUser() {
        return userSubject.getValue();
    }

    public String getSystemMessageTopic() {
        // Requires a signed-in user, because it reads the id from getUser(). For example, user id
        // 42 gives "message_center_system-42".
        return "message_center_system-" + getUser().getId();
    }

    public String getIntegralTopic() {
        return "message_center_integral-" + getUser().getId();
    }

    public boolean isLoggedIn() {
        // Unboxes the current value of the derived logged-in property.
        return loggedIn.getValue();
    }

    public RxProperty<String> getToken() {
        return token;
    }

    public RxProperty<String> getAvatarUrl() {
        return avatarUrl;
    }

    public RxProperty<String> getNickname() {
        return nickname;
    }

    //用户真实姓名
    public RxProperty<String> getRealName() {
        return realName;
    }

    //用户code
    public RxProperty<String> getUserCode() {
        return userCode;
    }

    //用户性别
    public RxProperty<String> getGender() {
        return gender;
    }

    //用户二维码
    public RxProperty<String> getQrCode() {
        return qrCode;
    }

    public RxProperty<String> getPhone() {
        return phone;
    }

    public RxProperty<String> getIdentity() {
        return identity;
    }


    public RxProperty<String> getUpgradeResult() {
        return upgradeResult;
    }


    public RxProperty<Boolean> getHasPayPassword() {
        return hasPayPassword;
    }

    //推荐人
    public boolean hasReferer() {
        // Unboxes the current derived value, as isLoggedIn does.
        return hasReferer.getValue();
    }

    public RxProperty<String> getRefererUserName() {
        return refererUserName;
    }

    //角色

    public RoleEntity getRole() {
        // Returns the current role snapshot rather than the property, so the caller does not see
        // later role changes.
        return role.getValue();
    }

    //是否有代理
    public boolean hasAgent() {
        // Unboxes the current derived value, as isLoggedIn does.
        return hasAgent.getValue();
    }

    public RxProperty<Integer> getRoleId() {
        return roleId;
    }
}
