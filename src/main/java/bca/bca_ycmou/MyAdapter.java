/*
 * Shows a list of labels and, when a row is tapped, opens the URL stored at the same position as a
 * PDF. The two lists, items and urls, are kept in parallel: update appends to both, and the click
 * handler uses the row position to index urls. If no app will take the PDF intent, the handler
 * catches ActivityNotFoundException and sends the same URL to Chrome through a navigate URI.
 */
package bca.bca_ycmou;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    /**
     * Entry i of urls belongs to the label at entry i of items. The constructor replaces both
     * initial lists with the caller's own list objects, so appends made through update are visible
     * to the caller too.
     */
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> urls = new ArrayList<>();
    RecyclerView recyclerView;
    Context context;
    public static final String GOOGLECHROME_NAVIGATE_PREFIX = "googlechrome://navigate?url=";
    public MyAdapter(RecyclerView recyclerView, Context context, ArrayList<String> items, ArrayList<String> urls){
        this.recyclerView =recyclerView;
        this.context = context;
        this.items = items;
        this.urls= urls;
    }

    /**
     * Adds the label and its URL together so the two lists keep equal length and aligned indices.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void update(String s, String url){
        items.add(s);
        urls.add(url);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_question_items,viewGroup,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.nameOfFile.setText(items.get(i));
    }

    @Override
    public int getItemCount() {
        // The count comes from items alone, so urls must hold at least as many entries or a click
        // will index past its end.
        return items.size();
    }

    /**
     * The holder is a non-static inner class so its click listener can reach the adapter's
     * recyclerView, urls and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameOfFile;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameOfFile = itemView.findViewById(R.id.nameOfFile);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                            // Finds the tapped row's layout position in the RecyclerView and uses
                            // it as the index into urls.
                            int itemPosition = recyclerView.getChildLayoutPosition(view);
                            Intent intent = new Intent();
                            // If no installed activity accepts this data and type, startActivity
                            // throws ActivityNotFoundException, which the catch below handles.
                            intent.setDataAndType(Uri.parse(urls.get(itemPosition)),"application/pdf");
                            context.startActivity(intent);
                            Log.d("PDF","inside try");
                    }
                    catch (ActivityNotFoundException e){
                        // No PDF viewer available: hand the URL to Chrome instead
                        int itemPosition = recyclerView.getChildLayoutPosition(view);
                        Uri uri = Uri.parse(GOOGLECHROME_NAVIGATE_PREFIX + urls.get(itemPosition));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // NEW_TASK lets startActivity work even when the stored context is not an
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
