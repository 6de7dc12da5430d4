/*
 * Tests the invite-friends screen reached from the Mine tab. The helpers come from MineTabSupport:
 * logIn, openMineTab, click, follow, await, backend, lastToast, rows, text and textIn. Before each
 * test, openInvite starts OssServer, publishes its endpoint in the system property
 * ht.oss.endpoint, logs in, opens the Mine tab and follows the invite button to
 * InviteFriendsActivity. The tests then check the two-page template pager, a poster uploaded
 * through a content pick, the poster saved into the album, my invites with their counts, and the
 * upload records with a rejection's reason. The upload test also checks the server record against
 * the bytes OssServer holds and can serve back.
 */
package com.selvilia.ht_student.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.ScreenViews;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.ui.ultraviewpager.TransViewPager;
import com.selvilia.ht_student.mine.view.InviteFriendsActivity;
import com.selvilia.ht_student.mine.view.MyInviteActivity;
import com.selvilia.ht_student.mine.view.UploadRecordAct;
import com.selvilia.ht_student.mine.view.UploadRecordDetailAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.oss.OssServer;

/** Invite friends from the hub: the share templates, uploading a shared poster, my invites, the upload records. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest extends MineTabSupport {
    private OssServer oss;
    private InviteFriendsActivity invite;

    @Before
    public void openInvite() {
        System.setProperty("ht.oss.endpoint", OssServer.start(0)); // read once: one OSS stand-in per process
        // The upload test keeps this handle to count and read stored objects.
        oss = OssServer.current();
        logIn(PHONE, PASSWORD);
        HomeActivity home = openMineTab();
        click(home, R.id.tv_inv_friend_mine_frag);
        invite = follow(home, InviteFriendsActivity.class);
        // The screen is opened for user 1.
        assertEquals(1, invite.getIntent().getIntExtra("user_id", 0));
    }

    /** Picks the file in the picker the upload button opened. */
    private void pick(File picture) {
        click(invite, R.id.tv_upload_pic_invite_friends);
        // The upload button must start a GET_CONTENT picker for a result. That request is answered
        // with RESULT_OK and the file's Uri, as a picker would answer.
        ShadowActivity.IntentForResult request = shadowOf(invite).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(invite).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private File picture() throws IOException {
        File f = new File(invite.getCacheDir(), "poster.png");
        // The bytes begin with the eight-byte PNG signature and are followed by three arbitrary
        // bytes.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        return f;
    }

    @Test
    public void anUploadedPosterGoesToOssAndIsRecordedForReview() throws IOException {
        TransViewPager banners = invite.findViewById(R.id.layout_vp_trans_invite_f);
        // Two templates in the pager show the screen has loaded before the upload starts.
        await(() -> banners.getViewPager().getAdapter() != null && banners.getViewPager().getAdapter().getCount() == 2);

        int stored = oss.size();
        File picture = picture();
        pick(picture);
        await(() -> invite.getString(R.string.re_upload_succes).equals(lastToast()));

        // The upload adds exactly one object to OssServer.
        assertEquals(stored + 1, oss.size());
        // The first item of the record query's first page is taken to be the new upload.
        JsonObject newest = backend("GET", "patriarch/api/user/share/record/query?page=1&pageSize=10", null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        String url = newest.get("photoUrl").getAsString();
        // The recorded address lies under the OssServer endpoint's /app/ path and keeps the .png
        // extension.
        assertTrue(url, url.startsWith(oss.endpoint() + "/app/") && url.endsWith(".png"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), oss.object(url));
        // The new record's status is 1.
        assertEquals(1, newest.get("status").getAsInt());
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(oss.object(url), in.readAllBytes()); // the recorded address reads the picture back
        }
    }

    @Test
    public void thePosterIsMadeFromTheTemplateAndSaved() {
        TransViewPager banners = invite.findViewById(R.id.layout_vp_trans_invite_f);
        await(() -> banners.getViewPager().getAdapter() != null && banners.getViewPager().getAdapter().getCount() == 2);
        ScreenViews.assertApart(invite);
        // AlbumProvider is registered under the MediaStore authority, so saving the poster writes
        // into it and the test can read the picture back.
        Robolectric.setupContentProvider(AlbumProvider.class, MediaStore.AUTHORITY);
        click(invite, R.id.tv_save_posters_to_invite_friends);
        await(() -> lastToast() != null);
        assertEquals(invite.getString(R.string.re_save_success), lastToast());
        assertEquals(1, AlbumProvider.pictures.size());
        Bitmap poster = BitmapFactory.decodeFile(AlbumProvider.pictures.get(0).getPath());
        // The saved poster is as wide as the pager reports through getWidthS.
        assertEquals(banners.getWidthS(), poster.getWidth());
    }

    /** With no template yet there is no page: the poster size reads 0 and does not crash the screen. */
    @Test
    public void aPagerWithoutTemplatesHasNoPosterSize() {
        // The pager is built by hand with an empty template list, which gives it no page to
        // measure.
        TransViewPager empty = new TransViewPager(invite);
        empty.setNewData(new ArrayList<>());
        empty.initAdapter();
        assertEquals(0, empty.getWidthS());
    }

    @Test
    public void myInvitesCountAndListTheInvitedFriends() {
        click(invite, R.id.tv_my_invite);
        MyInviteActivity mine = follow(invite, MyInviteActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler_my_invite_act);
        await(() -> list.getAdapter().getItemCount() == 3); // header and two friends
        // The counts come by a request of their own.
        await(() -> "2".equals(text(mine, R.id.tv_invite_number_my_invite)));
        assertEquals("1", text(mine, R.id.tv_buy_number_my_invite));
        assertEquals("2", text(mine, R.id.tv_test_read_number_my_invite));
        ScreenViews.assertApart(mine);
        List<View> rows = rows(list);
        // Row 0 is the header, so the friends start at index 1.
        assertEquals("Liu Yang", textIn(rows.get(1), R.id.tv_name_invite_item));
        assertEquals("Zhang Wei", textIn(rows.get(2), R.id.tv_name_invite_item));
        assertEquals("Registered and bought a course", textIn(rows.get(2), R.id.tv_des_0800_invite_item));
    }

    @Test
    public void uploadRecordsShowTheReviewAndARejectionsReason() {
        click(invite, R.id.tv_to_see_upload_record);
        UploadRecordAct records = follow(invite, UploadRecordAct.class);
        RecyclerView list = records.findViewById(R.id.recycler_upload_act);
        await(() -> list.getAdapter().getItemCount() == 2);
        ScreenViews.assertApart(records);
        List<View> rows = rows(list);
        // The rejected record comes first and the confirmed one second.
        assertEquals(records.getString(R.string.re_has_been_rejected), textIn(rows.get(0), R.id.tv_status_exchange_item));
        assertEquals(records.getString(R.string.re_already_sure), textIn(rows.get(1), R.id.tv_status_exchange_item));

        // Tapping the rejected row opens its detail, which shows the bottom area holding the
        // reason.
        click(rows.get(0));
        UploadRecordDetailAct detail = follow(records, UploadRecordDetailAct.class);
        ScreenViews.assertApart(detail);
        assertEquals(records.getString(R.string.re_has_been_rejected), text(detail, R.id.tv_status_upload_detail));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_bottom_up_detail).getVisibility());
        assertEquals("The poster is not visible in the picture", text(detail, R.id.tv_content_bottom_up_detail));
    }
}
