package Controller;

import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.WebcamPanel;
import com.github.sarxos.webcam.WebcamResolution;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * Window that shows the default webcam and reads a QR code from it
 *
 */
public class WebcamQRCode extends JFrame implements Runnable
{
    /**
     * Both fields are set on the reader thread and read from others, so they are volatile.
     */
    private Webcam webcam;
    private WebcamPanel panel;
    /**
     * "false" until a code is read, then the code's text.
     */
    private volatile String closeOrNot = "false";
    /**
     * Cleared when a code is read or closeCamera is called; the loop checks it only between
     * frames.
     */
    private volatile boolean reading = true;

    public WebcamQRCode()
    {
        super("Scan QR Code");
        webcam = Webcam.getDefault();
        webcam.setViewSize(WebcamResolution.VGA.getSize());
        panel = new WebcamPanel(webcam);
        add(panel);
        pack();
        Thread reader = new Thread(this, "QR code reader");
        // A daemon thread, so a scan still running doesn't keep the JVM alive after the last
        // window closes.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Reads frames until a QR code is found, then closes the window the way a user would, so the
     * caller's window listener takes the text.
     */
    public void run()
    {
        while (reading)
        {
            try
            {
                // About ten decode tries a second; an interrupt ends the thread with no code read.
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                return;
            }
            // Only an open camera is asked for a frame; with no frame the loop waits for the next
            // tick.
            BufferedImage image = webcam.isOpen() ? webcam.getImage() : null;
            if (image == null)
            {
                continue;
            }
            try
            {
                Result result = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))));
                // The text is stored before the close event is queued, so the window listener sees
                // it and not "false".
                closeOrNot = result.getText();
                // Stops the loop so one code gives one close event.
                reading = false;
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        dispatchEvent(new WindowEvent(WebcamQRCode.this, WindowEvent.WINDOW_CLOSING));
                    }
                });
            }
            catch (NotFoundException e)
            {
                // no code in this frame
            }
        }
    }

    public String getCloseOrNot()
    {
        return closeOrNot;
    }

    public void closeCamera()
    {
        reading = false;
        panel.stop();
        webcam.close();
    }
}
