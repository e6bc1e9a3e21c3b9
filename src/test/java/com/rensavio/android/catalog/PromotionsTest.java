/*
 * Drives the promotions screen under Robolectric. It opens ExerciseActivity, waits for the
 * spend-and-save card, taps it and checks the started intent's target and extras. It then switches
 * to the flash-sale tab and checks that only the running sale starts a screen. Finally it opens
 * the flash-sale product list directly for a running and an ended activity id and checks which
 * product taps start the details screen. The next helper pops the intent recorded by the
 * activity's shadow and checks its target class, so each tap's intent is used up before the next
 * one is checked.
 */
package com.rensavio.android.catalog;

import android.app.Activity;
import android.content.Intent;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.view.activity.home.ExerciseActivity;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;
import com.rensavio.android.view.activity.product.ProductListMainActivity;
import com.rensavio.android.view.activity.product.ProductListTimeLimitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The promotions screen lists the spend-and-save and the flash-sale activities; a spend-and-save
 * card opens its product list, a running flash sale its products (which open their details), an
 * ended one nothing; an ended activity's product says the activity has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    @Test
    public void opensTheActivitiesAndTheirProducts() {
        // Passing 0 to newIntent opens the screen where the spend-and-save card is visible without
        // a tab switch; the flash sales need the tab click further down.
        ExerciseActivity exercise = Host.open(ExerciseActivity.class, ExerciseActivity.newIntent(Host.context(), 0));
        Host.await("the spend-and-save activity", () -> Host.shows(exercise, "满299减30"));
        Host.click(exercise, "满299减30");
        Intent minus = next(exercise, ProductListMainActivity.class);
        // The card passes its activity id and the list type as string extras, and "201" is the id
        // expected for this card.
        assertEquals("201", minus.getStringExtra("activity_id"));
        assertEquals("activities", minus.getStringExtra("type"));

        Host.click(exercise, exercise.getString(R.string.tab_time_limit));
        Host.await("the flash sales", () -> Host.shows(exercise, "上周秒杀"));
        Host.click(exercise, "上周秒杀");
        // getNextStartedActivity pops the recorded queue, so null means the ended sale's tap
        // started nothing.
        assertNull("an ended flash sale opened a screen", shadowOf(exercise).getNextStartedActivity());
        Host.click(exercise, "限时抢购");
        assertEquals("202", next(exercise, ProductListTimeLimitActivity.class).getStringExtra("data"));

        // The list is opened directly with the running sale's id because Robolectric only records
        // a started intent and never launches that activity.
        Activity running = Host.open(ProductListTimeLimitActivity.class, ProductListTimeLimitActivity.newIntent(Host.context(), "202"));
        Host.await("the flash sale's products", () -> Host.shows(running, "宁夏中宁枸杞"));
        Host.click(running, "宁夏中宁枸杞");
        assertEquals("106", next(running, ProductDetailsActivity.class).getStringExtra("data"));

        // Id 203 is the ended flash sale: its products still list, but a tap shows the ended hint
        // in a snackbar instead of opening details.
        Activity ended = Host.open(ProductListTimeLimitActivity.class, ProductListTimeLimitActivity.newIntent(Host.context(), "203"));
        Host.await("the ended flash sale's products", () -> Host.shows(ended, "安吉白茶"));
        Host.click(ended, "安吉白茶");
        assertNull("an ended activity's product opened a screen", shadowOf(ended).getNextStartedActivity());
        assertEquals(ended.getString(R.string.hint_activity_end), Host.snackbar(ended));
    }

    /**
     * Pops the next intent the activity started and fails unless its full class name matches the
     * given class; callers then read extras from the returned intent.
     */
    private static Intent next(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
