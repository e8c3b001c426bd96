package elberix.holdem.Sound;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class waveObj {
	private final static int EXTERNAL_BUFFER_SIZE = 128000; 
	private waveObjPlayer player;
	volatile boolean wpausehit=false;
	private long position = 0;
	private String file;

	public String getFile() {
		return this.file;
	}

	private void setFile(String newVal) {
		this.file = newVal;
	}

	@Override
	public String toString() {
		return new File(this.getFile()).getName();

	}

	public static boolean isWave(String fileName) {
		try {
			AudioSystem.getAudioFileFormat(new File(fileName));
			return true;
		} catch (Exception E) {

			return false;
		}

	}

	private void play() {
		wpausehit=false;
		player = new waveObjPlayer(this);
		player.start();
	}

	public void play(String filepath) {
		this.file = filepath;
		wpausehit=false;
		player = new waveObjPlayer(this);
		player.start();
	}

	private static void out (String out) {
		System.out.println(out);
	}
	
	
	/**
	 * Toggles: the first call stops the line and the next restarts it; a stopped line keeps its
	 * buffered data, so playback resumes where it halted.
	 */
	public void pause() {
		if(wpausehit){
			wpausehit=false;
			player.unpause();
		}else {
			wpausehit=true;
			player.pause();
		}
		
	}
	/**
	 * Constructor
	 */
	public waveObj(String filepath) {
		setFile(filepath);

	}

	public waveObj() {

	}

	/**
	 * Clears the flag, after restarting a paused line, which takes no data; the reader thread
	 * notices it after the current chunk's write returns, then drains and closes the line.
	 */
	public void stop() {
		if(wpausehit)
			pause();
		player.end();
	}

	private static class waveObjPlayer extends Thread {
		// end() and pause() come from other threads
		private volatile boolean playing;
		private final waveObj owner;
		// each player plays on its own line, so a newer sound leaves this one alone
		private volatile SourceDataLine line=null;

		public waveObjPlayer(waveObj owner) {

			this.owner = owner;
			this.playing = false;
		}

		public void run() {
			
			this.playing = true;
			File SoundFile = new File(owner.file);

			AudioInputStream audioInputStream = null;
			try {
				audioInputStream = AudioSystem.getAudioInputStream(SoundFile);
			} catch (Exception e) {
				System.out.println("Sound exception error.");
				// nothing to play
				return;
			}

			AudioFormat format = audioInputStream.getFormat();
			// The SourceDataLine class is looked up once and cached in the static field, then
			// reused by later players.
			DataLine.Info info = new DataLine.Info(sourceDataLineClass == null ?
				      (sourceDataLineClass = loadClass("javax.sound.sampled.SourceDataLine")) : sourceDataLineClass, format);
			try {
				line = (SourceDataLine) AudioSystem.getLine(info);
				line.open(format);
			} catch (Exception e) {
				System.out.println("Sound exception error.");
				// no line to play on
				try {
					audioInputStream.close();
				} catch (IOException e2) {
				}
				return;
			}

			// a pause asked for before the line was open keeps it stopped
			if(!owner.wpausehit)
				line.start();

			int nBytesRead = 0;
			final byte[] abData = new byte[EXTERNAL_BUFFER_SIZE];
			// Ends at end of stream (-1) or when end() clears playing.
			while (nBytesRead != -1 && playing == true) {
				try {
					nBytesRead = audioInputStream.read(abData, 0, abData.length);
				} catch (IOException e) {
					System.out.println("Sound exception error.");
					// the rest can't be read
					nBytesRead = -1;
				}
				if (nBytesRead >= 0) {
					// write blocks until the whole chunk is queued, which paces the loop to
					// playback speed.
					line.write(abData, 0, nBytesRead);
				}
			}

			// drain blocks until queued audio has played, so close does not cut it off.
			line.drain();
			line.close();
			try {
				audioInputStream.close();
			} catch (IOException e) {
			}
		}
		public void end() {
			playing = false;
			
		}
		public void pause() {
			if(line!=null)
				line.stop();
			
		}
		public void unpause() {
			if(line!=null)
				line.start();
			
		}

	}
	static Class sourceDataLineClass;
	  static Class loadClass(String className) {
		    try {
		      return Class.forName(className);
		    } catch (ClassNotFoundException e) {
		      throw new NoClassDefFoundError(e.getMessage());
		    }
		  }
	
}
