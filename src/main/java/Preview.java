/*
 * Opens a frame that loads the preview HTML file into a read-only JEditorPane inside a scroll
 * pane.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

/**
 * Frame showing the generated HTML preview file in a
 * non-editable JEditorPane.
 */
public class Preview extends JFrame {

    public Preview() {
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension sz = toolkit.getScreenSize();
	int screenHeight = sz.height;
	int screenWidth = sz.width; // suppose that width > height

	int x = 100, y = 60; //position of upper left corner of frame

	// On a 1280 by 1024 screen the frame is 1034 by 819.
	setSize(screenWidth*4/5 + 10, screenHeight*4/5);
	setLocation(x,y);
	setIconImage(toolkit.getImage("icon.gif"));
	setTitle("Preview");

	Container p = getContentPane();

	// Must match the name MenuFrame's Preview button writes before opening this frame.
	String fileName = "temp7j45.html";
	File f = new File(fileName);
	URL url = null;
	try {
	    url = f.toURL();
	} catch (MalformedURLException me) {}

	try {
	  // The JEditorPane constructor loads the page from the URL; if that throws, only a message
	  // goes to standard error and the frame stays empty.
	  JTextComponent pnl = new JEditorPane(url);
	  pnl.setEditable(false);
	  p.add(new JScrollPane(pnl));
	} catch (IOException e) {
	  System.err.println("Error displaying "+url);
	}
    }
}
