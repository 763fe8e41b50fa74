package com.elvania.maata;

import android.app.DownloadManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Opens on the song list of genre 0. A tapped song is downloaded into the folder that
 * DownloadsFragment lists, and a tapped download is played.
 */
public class MainActivity extends FragmentActivity implements
        AudioListFragment.OnAudioSelectedListener, DownloadsFragment.OnDwnldItemSelectedListener {

    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AudioListFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Downloads replaces the song list on the back stack, so Back returns to the songs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.downloads) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DownloadsFragment())
                    .addToBackStack(null).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAudioSelected(int genre_index, int song_index) {
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(Lists.audio_links[genre_index][song_index]));
        // The same folder, getExternalFilesDir(null)/dir_name, that DownloadsFragment lists.
        request.setDestinationInExternalFilesDir(this, null, getString(R.string.dir_name)
                + File.separator + Lists.audio_save_name[genre_index][song_index]);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }

    @Override
    public void onDwnldItemSelected(ArrayList<String> dList, int index) {
        // A new choice replaces the one playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getExternalFilesDir(null) + File.separator
                    + getString(R.string.dir_name) + File.separator + dList.get(index));
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
        catch (Exception e){e.printStackTrace();}
    }
}
