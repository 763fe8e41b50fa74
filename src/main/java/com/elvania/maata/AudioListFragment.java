package com.elvania.maata;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.ListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List of the songs in one genre. The hosting Activity must implement OnAudioSelectedListener, or
 * attaching throws.
 */
public class AudioListFragment extends ListFragment {

    final static String ARG_genre_index = "genre_index";
    final static String ARG_aud_index = "aud_index";
    int genre_index, selected_frag;
    OnAudioSelectedListener mCallback;
    // Container Activity must implement this interface
    public interface OnAudioSelectedListener {
        void onAudioSelected(int genre_index, int song_index);
    }
    public AudioListFragment(){
        // Empty constructor required for fragment subclasses
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Map<String, String>> imgList = new ArrayList<Map<String, String>>();
        // One row per string id in audio_display[genre_index]; an empty genre row gives an empty
        // list.
        for (int i=0; i<Lists.audio_display[genre_index].length;i++) {

            Map<String, String> map = new HashMap<>();
            // SimpleAdapter binds a String to an ImageView by parsing it as an int resource id, so
            // the drawable id is stored as its decimal text.
            map.put("image", Integer.toString(Lists.genre_images[genre_index]));
            map.put("title", getResources().getString(Lists.audio_display[genre_index][i]));

            imgList.add(map);
        }
        String[] from = new String[]{"image","title"};
        // Paired by position with from: "image" fills listImage and "title" fills listTitle.
        int[] to = new int[]{R.id.listImage,R.id.listTitle};

        // create a new SimpleAdapter instance and set in ListView
        final SimpleAdapter adapter = new SimpleAdapter(getActivity().getBaseContext(),
                imgList, R.layout.aarti_list_item_view, from, to);
        setListAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnAudioSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnAudioSelectedListener");
        }

    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Rows were added in audio_display order, so position is the song index within this genre.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Notify the parent activity of selected item
        mCallback.onAudioSelected(genre_index, position);
        // Set the item as checked to be highlighted when in two-pane layout
        getListView().setItemChecked(position, true);
    }

}
