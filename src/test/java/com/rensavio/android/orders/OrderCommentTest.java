/*
 * Posts a comment on a completed order through the comment screen, then checks what the server
 * returns for the product. A ContentProvider under the media authority serves one generated PNG as
 * the phone's whole album, so the album screen has one photo to pick. The test grades the item 4,
 * types a text, and adds the photo through the picker dialog and the album activity. It hands the
 * album's result back to the comment screen by hand, submits, then reads the order's comment flag
 * and the product's first comment from the API.
 */
package com.rensavio.android.orders;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.CommentApi;
import com.rensavio.android.binding.ItemOrderCommentBinding;
import com.rensavio.android.binding.PhotoBinding;
import com.rensavio.android.dto.CommentDTO;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.view.activity.mine.MyAllOrdersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Commenting on a completed order with a grade, a text and a photo picked from the album.
 */
@RunWith(RobolectricTestRunner.class)
// Native graphics decode files through FileDescriptor.fd, which Java 17 keeps closed without --add-opens java.base/java.io.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp")
public class OrderCommentTest {

    /** The phone's picture store, holding one photo. */
    public static class Photos extends ContentProvider {
        /**
         * Static so the test can set the file before Robolectric creates the provider; every query
         * reads it.
         */
        static File photo;

        @Override public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the URI, projection, selection and sort, and returns one row each time. That
         * row's _data column holds the file's absolute path, and date_added holds seconds since
         * the epoch, as the MediaStore columns expect.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name", "date_added", "_id"});
            cursor.addRow(new Object[]{photo.getAbsolutePath(), photo.getName(), System.currentTimeMillis() / 1000, 1});
            return cursor;
        }

        /**
         * Every URI reports image/png, matching the file photo() writes.
         */
        @Override public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void commentsWithGradeTextAndAPhoto() throws Exception {
        // The file must exist before any query runs, since query reads Photos.photo without a null
        // check.
        Photos.photo = photo();
        // Registers Photos under the authority media, the one MediaStore URIs use, so the album's
        // queries reach it.
        Robolectric.setupContentProvider(Photos.class, "media");
        // The permission is granted on the application's shadow up front, so a check for it in the
        // album flow finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.login();
        String sn = Orders.completed();
        Activity list = Host.open(MyAllOrdersActivity.class, MyAllOrdersActivity.newIntent(Host.context()));
        Host.await("the comment button", () -> Host.shows(list, list.getString(R.string.leave_comment)));
        Host.click(list, list.getString(R.string.leave_comment));
        Activity comment = Host.openNext(list);
        // Host.binding finds the comment row's data binding; the rating of 4 set here is what the
        // grade is checked against below.
        ItemOrderCommentBinding row = Host.binding(comment, ItemOrderCommentBinding.class);
        row.ratingBar.setRating(4);
        Host.find(row.getRoot(), EditText.class).setText("香气很足，回甘好");

        // The row's grid is bound after the recycler its layout includes.
        RecyclerView images = Host.find(row.flImages.getChildAt(row.flImages.getChildCount() - 1), RecyclerView.class);
        // The tile count before picking is kept so the wait below can look for exactly one more
        // tile.
        int tiles = images.getAdapter().getItemCount();
        // The first tile's ImageView opens the picker dialog; Host.idle lets it show before
        // getLatestDialog reads it.
        Host.find(images.getChildAt(0), ImageView.class).performClick();
        Host.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        Host.findText(picker.getWindow().getDecorView(), comment.getString(R.string.album)).performClick();
        // The picker's album entry starts the album activity from the comment screen.
        Activity album = Host.openNext(comment);
        // Host.binding fails with an AssertionError while no photo row is bound yet. The condition
        // turns that into false so the wait keeps going.
        Host.await("the photos", () -> {
            try {
                return Host.binding(album, PhotoBinding.class) != null;
            } catch (AssertionError none) {
                return false;
            }
        });
        Host.shot(album, "comment-album");
        Host.binding(album, PhotoBinding.class).getRoot().performClick();
        Host.idle();
        // The confirm label is formatted with the count 1, the one photo selected by the click
        // above.
        Host.click(album, album.getString(R.string.confirm_count, 1));
        Host.await("the picked photo", album::isFinishing);
        // The album's own intent is passed as the request; the album's result code and data then
        // reach the comment screen's result handler.
        shadowOf(comment).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // One picked photo must add exactly one tile: for example, a grid with one add tile must
        // grow to two.
        Host.await("the photo's tile", () -> images.getAdapter().getItemCount() == tiles + 1);
        // 100 ms of posted work is run before the screenshot.
        Host.idleFor(100);
        Host.shot(comment, "comment");

        Host.click(comment, comment.getString(R.string.submit_info));
        // Success is judged on the server: the order's hasComment must become the string 1.
        Host.await("the comment", () -> "1".equals(Orders.get(sn).getHasComment()));
        // Comments are read for product 101, and the first entry is taken as the one just posted.
        CommentDTO posted = ApiClient.createService(CommentApi.class).getComments("101", 1).toBlocking().first().getData();
        assertEquals(posted.toString(), "香气很足，回甘好", posted.getCommentsDTO().getData().get(0).getContent());
        // The grade comes back as text and is parsed and rounded, so 4.0 still matches the rating
        // of 4 set above.
        assertEquals(4, Math.round(Float.parseFloat(posted.getCommentsDTO().getData().get(0).getGrade())));
        assertEquals(1, posted.getCommentsDTO().getData().get(0).getImages().size());
        Host.await("the message", () -> comment.getString(R.string.hint_comment_success).equals(Host.snackbar(comment)));
        // After the success snackbar, 500 ms more must be enough for the screen to finish itself.
        Host.idleFor(500);
        assertTrue(comment.isFinishing());
    }

    /** A photo of 200 x 200 noisy pixels, over the album's 40 KB floor. */
    private static File photo() throws Exception {
        // A seeded Random(1) gives the same image on each run. Random colours barely compress, so
        // 200 x 200 pixels at 3 bytes each, about 120,000 bytes raw, stays large as a PNG.
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        // Written to the app's cache directory, whose absolute path the provider hands out in the
        // _data column.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tea.png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
