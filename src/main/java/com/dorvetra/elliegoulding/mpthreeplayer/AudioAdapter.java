/*
 * Binds each entry of a shared JcAudio list to a row and sends taps on the row and its two buttons
 * back to the host. Row taps and Delete taps go to the OnItemClickListener given through
 * setOnItemClickListener, while Download taps go to the Context, cast to AdapterCallback.
 * updateProgress records which entry is playing and how far, then redraws only the rows whose bar
 * changes, so at most one row shows a nonzero bar. The adapter never adds to or removes from the
 * list, so whoever edits it must notify the adapter for rows to match.
 */
package com.dorvetra.elliegoulding.mpthreeplayer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvetra.elliegoulding.R;
import com.example.jean.jcplayer.model.JcAudio;

import java.util.List;

/**
 * Shows the player's playlist as rows with a title, the playing song's progress and Download and
 * Delete controls. The list is the player's own, so row positions index the playlist.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {

    /**
     * Used both to inflate rows and, cast at tap time, as the AdapterCallback for downloads.
     */
    private final Context context;
    private final List<JcAudio> jcAudios;
    /**
     * onClick calls this without a null check, so it must be set before the first row or Delete
     * tap.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The song whose row shows progress, and that progress from 0 to 1.
     */
    private JcAudio progressAudio;
    private float progress;

    public AudioAdapter(Context context, List<JcAudio> jcAudios) {
        this.context = context;
        this.jcAudios = jcAudios;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rows are found by indexOf, which matches by equals, and an entry that is null or not in the
     * list gives -1 and redraws nothing. Moving play from row 0 to row 3 redraws row 0, whose bar
     * goes back to 0, and row 3, while a new progress for the same row redraws it once.
     */
    public void updateProgress(JcAudio jcAudio, float progress) {
        int previous = jcAudios.indexOf(progressAudio);
        progressAudio = jcAudio;
        this.progress = progress;
        int current = jcAudios.indexOf(jcAudio);
        // The second test keeps the same row from being notified twice.
        if (previous != -1 && previous != current) {
            notifyItemChanged(previous);
        }
        if (current != -1) {
            notifyItemChanged(current);
        }
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioViewHolder(LayoutInflater.from(context).inflate(R.layout.audio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        JcAudio jcAudio = jcAudios.get(position);
        holder.title.setText(jcAudio.getTitle());
        // Matches by identity, not equals; progress 0.37 gives 37, truncated toward zero. Every
        // other row is set to 0 explicitly because recycled views keep the last bar they showed.
        holder.progressBar.setProgress(jcAudio == progressAudio ? (int) (progress * 100) : 0);
    }

    @Override
    public int getItemCount() {
        return jcAudios.size();
    }

    /**
     * One listener serves the row and both buttons, and onClick tells them apart by view id.
     */
    class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView title;
        private final ProgressBar progressBar;

        AudioViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.audio_title);
            progressBar = itemView.findViewById(R.id.audio_progress);
            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.audio_download).setOnClickListener(this);
            itemView.findViewById(R.id.audio_delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row was removed or not yet laid out since the tap, so the tap
            // is dropped rather than acting on a wrong index.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The cast happens on every tap, and a Context that does not implement AdapterCallback
            // throws ClassCastException here.
            if (view.getId() == R.id.audio_download) {
                ((AdapterCallback) context).downloadSong(position);
            } else if (view.getId() == R.id.audio_delete) {
                onItemClickListener.onSongItemDeleteClicked(position);
            } else {
                // Any other view that reaches this listener is the row itself.
                onItemClickListener.onItemClick(position);
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);

        void onSongItemDeleteClicked(int position);
    }

    /**
     * Implemented by the activity that hosts the list, which is also the adapter's Context.
     */
    public interface AdapterCallback {

        void downloadSong(int position);
    }
}
