/*
 * STAND-IN for a webcam, which this machine lacks. It is not a camera driver: a webcam-capture
 * driver with one device whose every frame shows a QR code of the text it was given (a blank
 * frame when given none). Its main sets this driver and then starts the ATM window, so the
 * barcode button beside the NRIC field reads that text.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=QRCodeWebcam -Dexec.args=S1234567A
 */

import MainApp.ATM_Client;

import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.WebcamDevice;
import com.github.sarxos.webcam.WebcamDriver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.List;

public class QRCodeWebcam implements WebcamDriver, WebcamDevice
{
    private static final Dimension SIZE = new Dimension(640, 480);
    private final String text;
    private boolean open = false;

    public static void main(String[] args)
    {
        Webcam.setDriver(new QRCodeWebcam(args.length > 0 ? args[0] : null));
        ATM_Client.main(args);
    }

    public QRCodeWebcam(String text)
    {
        this.text = text;
    }

    public List<WebcamDevice> getDevices()
    {
        return Collections.<WebcamDevice>singletonList(this);
    }

    public boolean isThreadSafe()
    {
        return true;
    }

    public String getName()
    {
        return "QR code stand-in";
    }

    public Dimension[] getResolutions()
    {
        return new Dimension[] { SIZE };
    }

    public Dimension getResolution()
    {
        return SIZE;
    }

    /**
     * The size asked for is ignored and every frame stays 640 by 480, whereas a real
     * webcam-capture device switches to the resolution set.
     */
    public void setResolution(Dimension size)
    {
    }

    public BufferedImage getImage()
    {
        BufferedImage frame = new BufferedImage(SIZE.width, SIZE.height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, SIZE.width, SIZE.height);
        if (text != null)
        {
            try
            {
                g.drawImage(MatrixToImageWriter.toBufferedImage(
                        new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)), 120, 40, null);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
        g.dispose();
        return frame;
    }

    public void open()
    {
        open = true;
    }

    public void close()
    {
        open = false;
    }

    public void dispose()
    {
    }

    public boolean isOpen()
    {
        return open;
    }
}
