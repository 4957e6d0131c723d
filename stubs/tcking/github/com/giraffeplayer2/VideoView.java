// Stand-in for giraffeplayer2's player view: hands on to Android's own VideoView, with the title above it.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private final TextView title;
    private final VideoInfo videoInfo = new VideoInfo();

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public VideoView setVideoPath(String path) {
        player.setVideoPath(path);
        return this;
    }

    public android.widget.VideoView getPlayer() {
        return player;
    }

    /** The player's settings. */
    public class VideoInfo {
        public VideoInfo setBgColor(int backgroundColor) {
            setBackgroundColor(backgroundColor);
            return this;
        }

        public VideoInfo setTitle(String videoTitle) {
            title.setText(videoTitle);
            return this;
        }

        /** A display option that Android's player has no counterpart for. */
        public VideoInfo a(boolean option) {
            return this;
        }

        /** A display option that Android's player has no counterpart for. */
        public VideoInfo b(boolean option) {
            return this;
        }
    }
}
