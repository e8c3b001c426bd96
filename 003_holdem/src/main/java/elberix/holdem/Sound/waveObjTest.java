package elberix.holdem.Sound;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

/**
 * Each sound plays on a thread of its own.
 */
public class waveObjTest extends TestCase {

    public waveObjTest(String testName) {
        super(testName);
    }

    /**
     * A missing file, and on a machine with no sound device a placeholder too, is passed over
     * with a message: the thread that was to play it ends with no exception.
     */
    public void testUnplayableSoundsEndQuietly() throws Exception {
        final List<Throwable> died = Collections.synchronizedList(new ArrayList<Throwable>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread thread, Throwable e) {
                died.add(e);
            }
        });
        try {
            play("sounds/NoSuchSound.wav");
            play("sounds/ButtonClick.wav");
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(Collections.emptyList(), died);
    }

    private static void play(String file) throws Exception {
        waveObj sound = new waveObj();
        sound.play(file);
        Field player = waveObj.class.getDeclaredField("player");
        player.setAccessible(true);
        ((Thread) player.get(sound)).join(10000);
    }
}
