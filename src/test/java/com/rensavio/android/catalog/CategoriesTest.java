/*
 * Opens the categories screen without logging in and waits for two top categories. Choosing 滋补
 * moves the pager to page index 1, and tapping its child 燕窝 must start the product list. The
 * started intent must carry category id 21 and the type "categories".
 */
package com.rensavio.android.catalog;

import android.content.Intent;

import com.rensavio.android.Host;
import com.rensavio.android.binding.IncludeClassificationBinding;
import com.rensavio.android.view.activity.home.ClassifyActivity;
import com.rensavio.android.view.activity.product.ProductListMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The categories screen lists the top categories and the children of the chosen one; a child
 * opens its product list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CategoriesTest {

    @Test
    public void showsChildrenOfTheChosenCategoryAndOpensTheirProducts() throws Exception {
        ClassifyActivity classify = Host.open(ClassifyActivity.class, ClassifyActivity.newIntent(Host.context()));
        Host.await("the categories", () -> Host.shows(classify, "茶具") && Host.shows(classify, "绿茶"));
        Host.click(classify, "滋补");
        assertEquals("the page shown", 1, Host.binding(classify, IncludeClassificationBinding.class).vpPager.getCurrentItem());
        Host.click(classify, "燕窝");
        // The click is handled synchronously, so the started intent is read at once; it is null
        // when no screen was started.
        Intent list = shadowOf(classify).getNextStartedActivity();
        assertNotNull("the child opened no screen", list);
        assertEquals(ProductListMainActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("21", list.getStringExtra("category_id"));
        assertEquals("categories", list.getStringExtra("type"));
    }
}
