// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): an animated (GIF) image whose state's frame loader holds the frame decoder.
package c3;

public final class AnimatedDrawable {
    public final State state;

    public AnimatedDrawable(q2.FrameDecoder decoder) {
        this.state = new State(new FrameLoader(decoder));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final Object decoder;

        public FrameLoader(Object decoder) {
            this.decoder = decoder;
        }
    }
}
