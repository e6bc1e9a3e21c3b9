/*
 * Robolectric test that posts a comment on product 101 through the app's comment API, then checks
 * that the product's comments screen shows it. The comment has grade 4 and one picture and is made
 * on a completed order. The test then opens the comments screen and waits for the comment text. It
 * checks that the screen shows the average grade the API returns, and that tapping the comment's
 * picture starts the picture viewer. The completed order comes from Orders.completed in the orders
 * package, reached by reflection. clickable finds the tappable view under the comment row.
 */
package com.rensavio.android.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.CommentApi;
import com.rensavio.android.entity.params.CommentParam;
import com.rensavio.android.entity.params.ProductCommentParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.view.activity.PreviewPictureActivity;
import com.rensavio.android.view.activity.product.ProductCommentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A product's comments: the average grade, and each comment with its pictures, which open the
 * picture viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProductCommentsTest {

    @Test
    public void showsGradeAndCommentsWhosePicturesOpenTheViewer() throws Exception {
        Host.login();
        CommentParam comment = new CommentParam(completedOrder());
        comment.appendComment(new ProductCommentParam().inventoryId("10101").grade(4).content("茶香浓郁，回甘明显")
                .images(Collections.singletonList("https://img.rensavio.example/c1.jpg")));
        // The add must report status success before the screen is opened, or there would be no
        // comment to look for.
        assertEquals("success", ApiClient.createService(CommentApi.class).addComment(comment).toBlocking().first().getStatus());
        // The average is read back from the API rather than computed here, so the check below
        // holds whatever other comments product 101 already has.
        String average = ApiClient.createService(CommentApi.class).getComments("101", 1).toBlocking().first().getData().getAvgCommentsGrade();

        Activity comments = Host.open(ProductCommentsActivity.class, ProductCommentsActivity.newIntent(Host.context(), "101"));
        Host.await("the comment", () -> Host.shows(comments, "茶香浓郁，回甘明显"));
        // rating_point is formatted with the average parsed to a float, so the screen must show
        // exactly the string the app builds from that value.
        assertTrue("no average grade", Host.shows(comments, comments.getString(R.string.rating_point, Float.parseFloat(average))));

        // The comment's row is taken as the parent of the view showing its text, and its picture
        // list is expected as the row's last child.
        ViewGroup row = (ViewGroup) Host.findText(comments.getWindow().getDecorView(), "茶香浓郁，回甘明显").getParent();
        // The pictures can appear after the text, so each check waits with Host.idleFor(50) and
        // retries until a view with a click listener exists under that last child.
        Host.await("the picture", () -> {
            Host.idleFor(50);
            return clickable(row.getChildAt(row.getChildCount() - 1)) != null;
        });
        clickable(row.getChildAt(row.getChildCount() - 1)).performClick();
        // getNextStartedActivity gives the intent the click started, so its component must name
        // the viewer activity.
        assertEquals(PreviewPictureActivity.class.getName(), shadowOf(comments).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first view that takes taps under the given one. */
    static View clickable(View view) {
        // A view with a listener is returned before its children are searched, so on each branch
        // the outermost clickable view wins; children are tried in index order, depth first.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // null means nothing under the view takes taps; the await above relies on that to keep
        // waiting.
        return null;
    }

    /** A completed order of one 西湖龙井 (inventory 10101), made as the orders tests make theirs. */
    static String completedOrder() throws Exception {
        // Orders and its completed method are package-private in another package, hence the lookup
        // by name and setAccessible.
        Method completed = Class.forName("com.rensavio.android.orders.Orders").getDeclaredMethod("completed");
        completed.setAccessible(true);
        // completed is static, so invoke takes null as its target; any failure inside it arrives
        // wrapped in an InvocationTargetException.
        return (String) completed.invoke(null);
    }
}
