/*
 * Walks the agent choice across three screens. My agent, with no agent set, opens the agent search
 * without a tap. A search for a city lists an agent, and its row opens the detail page. Confirming
 * there finishes the detail page, stores the agent id on the shared user, and refreshes my agent
 * with the agent's name and a snackbar. Host.shot takes a picture of each stage under native
 * graphics.
 */
package com.rensavio.android.agent;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.ShippingAgentDetailActivity;
import com.rensavio.android.view.activity.mine.MyAgentActivity;
import com.rensavio.android.view.activity.mine.SelectShippingAgentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With no agent, my agent opens the agent search; a found agent is confirmed on its detail
 * page and then shows as my agent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AgentTest {

    @Test
    public void searchesAndConfirmsAnAgent() throws Exception {
        Host.login();
        MyAgentActivity mine = Host.open(MyAgentActivity.class, MyAgentActivity.newIntent(Host.context()));
        Host.idleFor(1000);
        // After a second of idling, openNext takes the activity that my agent started by itself.
        Activity select = Host.openNext(mine);
        assertTrue(select instanceof SelectShippingAgentActivity);
        EditText search = Host.find(select.getWindow().getDecorView(), EditText.class);
        search.setText("杭州");
        // The search is triggered by an Enter key press sent to the field after its text is set.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Host.idleFor(600);
        Host.await("the found agent", () -> Host.shows(select, "杭州总代理"));
        Host.shot(select, "agent-search");
        Host.clickRow(select, "杭州总代理");
        Activity detail = Host.openNext(select);
        assertTrue(detail instanceof ShippingAgentDetailActivity);
        assertTrue(Host.shows(detail, "王总"));
        TextView label = Host.findText(detail.getWindow().getDecorView(), detail.getString(R.string.menu_agent_name));
        // Index 0 in the label's parent places the label first among its siblings.
        assertEquals("the label stands above its value", 0, ((ViewGroup) label.getParent()).indexOfChild(label));
        Host.shot(detail, "agent-detail");
        Host.click(detail, detail.getString(R.string.menu_confirm_choose));
        Host.idleFor(600);
        Host.await("the confirmed agent", () -> detail.isFinishing());
        // The id of the confirmed agent, 10000, must be saved on the shared user.
        assertEquals("10000", UserModel.getInstance().getUser().getAgentId());
        // The name and the select_complete snackbar are checked on my agent, not on the finished
        // detail page.
        Host.await("my agent", () -> Host.shows(mine, "王总"));
        assertEquals(mine.getString(R.string.select_complete), Host.snackbar(mine));
        Host.shot(mine, "my-agent");
    }
}
