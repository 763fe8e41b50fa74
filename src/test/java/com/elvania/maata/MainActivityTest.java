/*
 * Drives MainActivity under Robolectric and checks each user path against shadowed platform
 * services: the song list shown at start, download requests queued by song taps, the downloads
 * screen listing files the tests create, and playback through the activity's mediaPlayer field.
 * Each test gets a fresh activity, already resumed by the field initializers, and folder is
 * derived from it. The helpers click rows, render rows and create empty files. After a menu click
 * or Back, the main looper is idled so queued fragment transactions run before views are looked
 * up.
 */
package com.elvania.maata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so onCreate has already added the song list fragment
     * by the time tests read views.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    /**
     * This is the same getExternalFilesDir(null)/dir_name path that MainActivity builds for
     * downloads and for playback.
     */
    private final File folder = new File(activity.getExternalFilesDir(null),
            activity.getString(R.string.dir_name));

    private ListView songList() {
        return activity.findViewById(android.R.id.list);
    }

    private ListView openDownloads() {
        shadowOf(activity).clickMenuItem(R.id.downloads);
        // commit() only schedules the replace; idling the main looper runs it, so R.id.list exists
        // when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.list);
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.tv_path)).getText().toString();
    }

    private void tap(ListView list, int position) {
        // Builds a fresh row view for the position and passes the position as both position and
        // id, which fires the list's item click listener as a real tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private int icon(ListView list, int position) {
        ImageView image = list.getAdapter().getView(position, null, list).findViewById(R.id.listImage);
        // getCreatedFromResId reports the resource the row's drawable was loaded from, so it can
        // be compared with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void write(String... names) throws IOException {
        folder.mkdirs();
        for (String name : names) {
            // The files are empty because only their names are checked; createNewFile leaves an
            // existing file as it is.
            new File(folder, name).createNewFile();
        }
    }

    @Test
    public void startsOnTheSongListOfGenreZero() {
        ListView list = songList();
        assertEquals(28, list.getAdapter().getCount());
        for (int i = 0; i < 28; i++) {
            // Titles are looked up by resource name, so row i should show the string named songN
            // with N = i + 1; for example, row 0 shows song1.
            String title = activity.getString(activity.getResources()
                    .getIdentifier("song" + (i + 1), "string", activity.getPackageName()));
            assertEquals(title, ((Map<?, ?>) list.getAdapter().getItem(i)).get("title"));
            assertEquals(R.drawable.genre1_75, icon(list, i));
        }
    }

    @Test
    public void tappedSongsAreDownloadedIntoTheDownloadsFolder() {
        // Both taps hit genre 0 rows, so requests 0 and 1 should match Lists entries [0][1] and
        // [0][8], in tap order.
        tap(songList(), 1);
        tap(songList(), 8);
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        assertEquals(2, shadowOf(manager).getRequestCount());
        int[] songs = {1, 8};
        for (int i = 0; i < 2; i++) {
            String name = Lists.audio_save_name[0][songs[i]];
            DownloadManager.Request request = shadowOf(manager).getRequest(i);
            assertEquals(Uri.parse(Lists.getDomain() + name), shadowOf(request).getUri());
            assertEquals(new File(folder, name).getPath(), shadowOf(request).getDestination().getPath());
        }
    }

    @Test
    public void downloadsScreenListsTheFolderAnewAndBackReturnsToTheSongs() throws IOException {
        openDownloads();
        assertEquals(activity.getString(R.string.no_dwnld), label());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(28, songList().getAdapter().getCount());

        // The test expects .mp3, .JPG and any other ending to map to three different icons.
        write("a.mp3", "b.JPG", "c.txt");
        ListView list = openDownloads();
        assertEquals(activity.getString(R.string.dir_name) + " :", label());
        assertEquals(3, list.getCount());
        for (int i = 0; i < 3; i++) {
            String name = (String) list.getItemAtPosition(i);
            int expected = name.endsWith(".mp3") ? R.drawable.icon_mp3
                    : name.endsWith(".JPG") ? R.drawable.icon_image : R.drawable.icon_file;
            assertEquals(name, expected, icon(list, i));
        }
    }

    @Test
    public void anEmptiedFolderShowsNoRowsWhenTheAppReturns() throws IOException {
        write("a.mp3");
        ListView list = openDownloads();
        // getChildCount counts laid-out rows, not adapter items, so here it shows that one row was
        // drawn.
        assertEquals(1, list.getChildCount());
        new File(folder, "a.mp3").delete();
        // Cycling through stop and restart brings the activity back to resumed, and the test
        // expects the list to reflect the emptied folder after that.
        controller.pause().stop().restart().start().resume();
        // Lets the next frame lay the list out again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, list.getChildCount());
        assertEquals(activity.getString(R.string.no_dwnld), label());
    }

    @Test
    public void tappedDownloadPlaysThatFileAndAnImageDoesNotEndTheApp() throws IOException {
        write("a.mp3", "b.mp3", "c.jpg");
        for (String name : new String[]{"a.mp3", "b.mp3"}) {
            // ShadowMediaPlayer needs media info registered for a data source before it accepts
            // it, so each mp3 path gets default info.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(folder, name).getPath()),
                    new ShadowMediaPlayer.MediaInfo());
        }
        // c.jpg makes setDataSource throw an IOException, which onDwnldItemSelected catches and
        // prints; the loop going on to the next row shows the activity survived.
        ShadowMediaPlayer.addException(DataSource.toDataSource(new File(folder, "c.jpg").getPath()),
                new IOException("not audio"));
        ListView list = openDownloads();
        ShadowMediaPlayer previous = null;
        for (int i = 0; i < 3; i++) {
            // Names are read from the list rather than assumed, so each check matches whatever
            // order the listing returns.
            String name = (String) list.getItemAtPosition(i);
            tap(list, i);
            ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
            if (name.endsWith(".mp3")) {
                assertEquals(DataSource.toDataSource(new File(folder, name).getPath()), player.getDataSource());
                assertTrue(player.isReallyPlaying());
                if (previous != null) {
                    // Tapping a new mp3 releases the previous player, and a released shadow player
                    // reports END.
                    assertEquals(ShadowMediaPlayer.State.END, previous.getState());
                }
                previous = player;
            }
        }
    }

    @Test
    public void fragmentsNameTheListenerTheirHostLacks() {
        Fragment[] fragments = {new AudioListFragment(), new DownloadsFragment()};
        String[] listeners = {"OnAudioSelectedListener", "OnDwnldItemSelectedListener"};
        for (int i = 0; i < 2; i++) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            try {
                // commitNow attaches the fragment synchronously, so its listener check runs inside
                // the try; a plain FragmentActivity implements neither listener, so a
                // ClassCastException naming the missing listener is expected.
                host.getSupportFragmentManager().beginTransaction().add(fragments[i], null).commitNow();
                fail(listeners[i]);
            } catch (ClassCastException e) {
                assertTrue(e.getMessage(), e.getMessage().endsWith("must implement " + listeners[i]));
            }
        }
    }
}
