/*
 * Records microphone audio as 8000 Hz mono 16-bit PCM and saves it as a WAV file. Three static
 * fields hold the state shared by startRecording and stopRecording, so only one recording exists
 * at a time. startRecording must come first: it stores the output path and start time.
 * stopRecording works out how many bytes to read from the elapsed time, releases the recorder, and
 * writes a 44-byte WAV header followed by the samples. Calling startRecording again throws away
 * the current recording without saving it.
 */
package com.pridarel.game;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import com.pridarel.game.util.ToastUtil;

public class VoiceRecorder
{
    /**
     * Null means no recording is running, and stopRecording then does nothing.
     */
    static AudioRecord recorder = null;
    static String outputPath = null;
    /*记录录音开始时间*/
    static long startTime = 0;
    /**
     * 停止录制
     */
    public static void stopRecording()
    {
    	if(recorder != null){
    		try {
    			
    			final long MAX_RECORD_TIME = 30 * 1000; //录音最大时间 30s
    			/*(采样率 * 通道个数 * 采样数据位数  ) / 8   * 播放时长 = 文件大小byte，即每毫秒 16 byte*/
    			long recordTimeLong = System.currentTimeMillis() - startTime;
    			// The cap keeps the read within the recorder's buffer. For example, 45 s elapsed
    			// becomes 30000 ms, giving 480000 bytes, which is exactly the buffer size set in
    			// startRecording.
    			recordTimeLong = (recordTimeLong > MAX_RECORD_TIME ? MAX_RECORD_TIME : recordTimeLong);

    	    	// One ms of 8000 Hz, 16-bit mono audio is 16 bytes. For example, 2500 ms elapsed
    	    	// gives 40000 bytes.
    	    	int size = (int) (recordTimeLong * 16);
    	    	byte[] pcmData = new byte[size];
    	    	
    	        // The read may return fewer bytes than requested, and only the returned count is
    	        // written. A negative value is an AudioRecord error code.
    	        int bytesRecorded = recorder.read(pcmData, 0, size);
    	        
    	    	// The recorder is stopped, released and cleared before the file is written, so the
    	    	// state is reset even if writing fails.
    	    	recorder.stop();
    	    	recorder.release();
    	    	recorder = null;
    	    	
    	    	// If nothing was read, or read returned an error, no file is created.
    	    	if(bytesRecorded > 0){
    	    		File file=new File(outputPath);
    	    		// The header is sized from the bytes actually read, not from the requested
    	    		// size.
    	    		byte[] wavData = buildWavHeader(bytesRecorded);
    	            FileOutputStream fileStream = new FileOutputStream(file);
    	            try {
    	            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileStream);
    	            
    	            bufferedOutputStream.write(wavData);

    	            // 写入h header 之后写数据
    	            bufferedOutputStream.write(pcmData, 0, bytesRecorded);
    	            
    	            bufferedOutputStream.flush();
    	            bufferedOutputStream.close();
    	            fileStream.close();	
    	            } catch (IOException e) {
    	            	// A half-written file would pass for the recording, so none is left.
    	            	fileStream.close();
    	            	file.delete();
    	            	throw e;
    	            }
    	    	}
    	    	
    		} catch (FileNotFoundException e) {
    			e.printStackTrace();
    		} catch (IOException e) {
    			e.printStackTrace();
    		} catch(IllegalStateException e) {
    			e.printStackTrace();
    		}
    		
    	}
    }

    public static void startRecording(String outPath)
    {
    	try {
        	/*停止之前正在录音的*/	
    		if(recorder != null){
    			// The earlier recording is stopped and released, and its audio is never saved.
    			recorder.stop();
        		recorder.release();
    		}
    		int frequency = 8000;
			
			// The 480000-byte buffer holds 30 s at 16000 bytes/s (8000 samples × 2 bytes), the
			// same limit as MAX_RECORD_TIME.
			recorder = new AudioRecord(AudioSource.MIC, frequency,
					AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT,480000);
            outputPath = outPath;
            if (recorder != null){
            	// startTime is set only after recording starts, so elapsed time counts from the
            	// moment capture begins.
            	recorder.startRecording();
            	/*记录录音开始时间*/
            	startTime = System.currentTimeMillis();
            }
		} catch (IllegalStateException e) {
			// On failure the recorder is released and not kept, so a later stopRecording does nothing.
			recorder.release();
			recorder = null;
			ToastUtil.showToast(PridaRel.getContext(), "录音失败可能未开启权限！");
		}
    	
    }

    /**
     * Writes value as four little-endian bytes. For example, 16036 gives 164, 62, 0, 0.
     */
    private static void writeInt(byte[] buffer, int offset, int value)
    {
        buffer[offset] = (byte)(value % 256);
        buffer[offset + 1] = (byte)(value / 256 % 256);
        buffer[offset + 2] = (byte)(value / 65536 % 256);
        buffer[offset + 3] = (byte)(value >> 24);
    }

    /**
     * Writes one byte per char, which is correct only for ASCII text; every caller passes a
     * four-letter chunk tag.
     */
    private static void writeAscii(byte[] buffer, int offset, String text)
    {
        for (int i = 0; i < text.length(); i++)
        {
            buffer[offset + i] = (byte)text.charAt(i);
        }
    }

    /**
     * Writes value as two little-endian bytes. For example, 16 gives 16, 0.
     */
    private static void writeShort(byte[] buffer, int offset, short value)
    {
        buffer[offset] = (byte)(value & 255);
        buffer[offset + 1] = (byte)(value / 256);
    }

    /**
     * Standard 44-byte PCM WAV header. The RIFF size is dataLength+36, which is the file length
     * minus 8. It is followed by a 16-byte fmt chunk with format 1 (PCM), 1 channel, 8000 Hz, a
     * byte rate of 16000 (8000 × 1 × 2), block align 2 and 16 bits, and then the data size. These
     * values must match the AudioRecord settings in startRecording.
     */
    private static byte[] buildWavHeader(int dataLength)
    {
        byte[] header = new byte[44];
        writeAscii(header, 0, "RIFF");
        writeInt(header, 4, dataLength + 36);
        writeAscii(header, 8, "WAVE");
        writeAscii(header, 12, "fmt ");
        writeInt(header, 16, 16);
        writeShort(header, 20, (short)1);
        writeShort(header, 22, (short)1);
        writeInt(header, 24, 8000);
        writeInt(header, 28, 16000);
        writeShort(header, 32, (short)2);
        writeShort(header, 34, (short)16);
        writeAscii(header, 36, "data");
        writeInt(header, 40, dataLength);
        return header;
    }
}
