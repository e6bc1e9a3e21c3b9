/*
 * Creates two fresh accounts and logs in as the second to bind the first as its superior. It then
 * restores the first as the stored user and opens my team. The team must show the second account's
 * phone, masked or at least by its last four digits.
 */
package com.rensavio.android.agent;

import com.rensavio.android.Host;
import com.rensavio.android.api.UserApi;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.MyTeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * My team lists the members who bound me as their superior (phone masked).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MyTeamTest {

    @Test
    public void listsMySubordinates() throws Exception {
        String leaderPhone = Host.newPhone();
        UserEntity leader = Host.loginAs(leaderPhone, "secret123");
        String memberPhone = Host.newPhone();
        Host.loginAs(memberPhone, "secret123");
        // The bind runs as the member, because the member was the last to log in.
        ApiClient.createService(UserApi.class).bindSuperior(leader.getId()).toBlocking().first();
        // saveUser puts the leader back as the stored user, so the team screen opens for the
        // leader.
        UserModel.getInstance().saveUser(leader);

        MyTeamActivity team = Host.open(MyTeamActivity.class, MyTeamActivity.createIntent(Host.context()));
        // For an 11-digit phone such as 13812345678, the mask is 138****5678: the first three
        // digits, four stars, then everything from index 7.
        String masked = memberPhone.substring(0, 3) + "****" + memberPhone.substring(7);
        Host.await("my subordinate", () -> Host.shows(team, masked) || Host.shows(team, memberPhone.substring(7)));
        Host.shot(team, "my-team");
    }
}
