package com.elvania.maata;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the files in the app's download folder. The hosting Activity must implement
 * OnDwnldItemSelectedListener.
 */
public class DownloadsFragment extends Fragment {

    public interface OnDwnldItemSelectedListener {
        void onDwnldItemSelected(ArrayList<String> dList, int index);
    }

    int selected_frag;
    OnDwnldItemSelectedListener mCallback;
    ArrayList<String> dList;
    View rootView;
    ListView listView;

    // Mandatory empty constructor for the fragment manager to instantiate the
    // fragment (e.g. upon screen orientation changes).
    public DownloadsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container.
        rootView = inflater.inflate(R.layout.fragment_downloads, container, false);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnDwnldItemSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnDwnldItemSelectedListener");
        }
    }

    /**
     * Runs on every start, so files downloaded while the fragment was hidden show up when it
     * returns.
     */
    @Override
    public void onStart() {
        super.onStart();
        list_Files();
    }

    public void list_Files(){
        try {
            // Drops the rows of an earlier call; a folder with files lists them again below.
            ((ListView) getActivity().findViewById(R.id.list)).setAdapter(null);
            String dir;
            // If getExternalFilesDir returns null, the concatenation puts the text "null" at the
            // start of the path.
            dir = getContext().getExternalFilesDir(null) + File.separator+getActivity().getString(R.string.dir_name);
            File listFile[];
            //Creating new file instance
            File file = new File(dir);
            // If directory exists
            if (file.exists()) {
                // listFiles returns null when the path is not a readable directory; the exception
                // that follows is caught below.
                listFile = file.listFiles();

                // dList is rebuilt on each call. Its order is whatever listFiles returned, and the
                // click handler passes this same list, so position indexes it.
                dList = new ArrayList<>();
                //create list of file names
                if (listFile.length > 0) {
                    for (int i = 0; i < listFile.length; i++) {
                        dList.add(listFile[i].getName());
                    }
                    // Views are looked up in the Activity's hierarchy, which contains this
                    // fragment's view by onStart.
                    TextView tv_path = getActivity().findViewById(R.id.tv_path);
                    tv_path.setText(getActivity().getString(R.string.dir_name)+" :");
                    // create ListAdapter object and pass fileNames string  and current activity object
                    ListAdapter adapter = new ListAdapter(getActivity(), dList);
                    listView = getActivity().findViewById(R.id.list);
                    // set that object to the listview
                    listView.setAdapter(adapter);
                    // Must follow the assignment of listView above, which setListener uses.
                    setListener();
                }
                else{
                    TextView tv_path = getActivity().findViewById(R.id.tv_path);
                    tv_path.setText(R.string.no_dwnld);
                }
            }
            else{
                TextView tv_path = getActivity().findViewById(R.id.tv_path);
                tv_path.setText(R.string.no_dwnld);
            }
        }
        catch (Exception e){e.printStackTrace();}
    }
    public void setListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Notify the parent activity of selected item
                mCallback.onDwnldItemSelected(dList, position);
            }
        });
    }
}
