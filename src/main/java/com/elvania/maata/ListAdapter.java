/*
 * Turns a list of file names into list rows, each showing the name and an icon chosen from the
 * name's ending. DownloadsFragment builds one from the download folder's file names and sets it on
 * its ListView.
 */
package com.elvania.maata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ListAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final List<String> values;

    /**
     * values is the same list passed to the ArrayAdapter superclass, so the row count and getView
     * index one list. The layout id passed up is also the one getView inflates.
     */
    public ListAdapter(Context context, List<String> values) {
        super(context, R.layout.dwnld_list_item_view, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a fresh row; convertView is not reused.
        View rowView = inflater.inflate(R.layout.dwnld_list_item_view, parent, false);
        TextView textView = rowView.findViewById(R.id.listTitle);
        ImageView imageView = rowView.findViewById(R.id.listImage);
        textView.setText(values.get(position));
        // pick the icon by file extension
        assignThumbToIV(imageView, values.get(position));
        return rowView;
    }
    /**
     * Matching is case-sensitive on exact endings. "a.mp3" and "a.MP3" get the audio icon and
     * "a.JPG" the image icon, but "a.Mp3" or "a.png" fall through to the generic file icon.
     */
    public void assignThumbToIV(ImageView imageView, String name){
        int res;
        if (name.endsWith(".mp3") || name.endsWith(".MP3")) {
            res = R.drawable.icon_mp3;
        }
        else if ((name.endsWith(".jpeg")||name.endsWith(".jpg")||(name.endsWith(".JPEG")||name.endsWith(".JPG")))){
            res = R.drawable.icon_image;
        } else {
            res = R.drawable.icon_file;
        }
        imageView.setImageResource(res);
    }
}
