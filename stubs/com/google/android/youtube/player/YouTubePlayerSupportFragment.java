// Stand-in for the YouTube Player API's YouTubePlayerSupportFragment (library not served here): an
// androidx Fragment that plays nothing but shows the id of the video it was asked to load.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private final Player player = new Player();
    private YouTubePlayer.OnInitializedListener pendingListener;
    private TextView videoView;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    /** The listener hears of success once the fragment has its view. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        pendingListener = listener;
        if (videoView != null) new Handler(Looper.getMainLooper()).post(this::deliverInitialized);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videoView = new TextView(inflater.getContext());
        videoView.setGravity(Gravity.CENTER);
        videoView.setMinHeight((int) (180 * getResources().getDisplayMetrics().density));
        videoView.setText(player.videoId);
        return videoView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverInitialized();
    }

    @Override
    public void onDestroyView() {
        videoView = null;
        super.onDestroyView();
    }

    private void deliverInitialized() {
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) listener.onInitializationSuccess(this, player, false);
    }

    private class Player implements YouTubePlayer {
        private String videoId;
        private PlayerStateChangeListener stateListener;

        /**
         * This setter and the next two do nothing, whereas the library's player applies them.
         */
        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        /** Shows the id and reports it loaded, as a player does once the video has arrived. */
        @Override
        public void loadVideo(String id) {
            videoId = id;
            if (videoView != null) videoView.setText(id);
            // Only onLoading and onLoaded fire here. The library's loadVideo also plays the video,
            // so its listener later gets onVideoStarted and onVideoEnded, which never come here.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (stateListener != null) {
                    stateListener.onLoading();
                    stateListener.onLoaded(id);
                }
            });
        }

        @Override
        public void pause() {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }
    }
}
