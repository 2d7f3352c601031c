/*
 * Shows a short message as a borderless dialog with bold white text on a panel coloured from c1,
 * c2 and c3, each 0 to 255 as Color requires. The dialog is built hidden for the caller to show,
 * and a thread started here disposes it 1833 ms later.
 */
package fr.norvilia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Same as Toast, but centred on Fenetrebis.Perform, which must be showing for
 * getLocationOnScreen.
 */
public class ToastPerf extends JDialog{
	public ToastPerf(String toastString, int SIZE, int c1, int c2, int c3) {
	    // Prepare of the Dialog :
		if(SIZE==72){
		// SIZE 72 selects a 450x33 box with 21-point text; other values are the font size in a
		// 220x45 box.
		setBounds(0, 0, 450, 33);SIZE=21;}else{setBounds(0, 0, 220, 45);}		
	    setUndecorated(true);
	    getContentPane().setLayout(new BorderLayout(0, 0));
	    JPanel panel = new JPanel();
	    panel.setBackground(new Color(c1, c2, c3));
	    getContentPane().add(panel, BorderLayout.CENTER);
	    JLabel lblToastString = new JLabel("");
	    lblToastString.setText(toastString);
	    lblToastString.setFont(new Font("Times New Roman", Font.BOLD, SIZE));
	    lblToastString.setForeground(Color.WHITE);
	    setAlwaysOnTop(true);
	    // Centering the widget
	    Dimension dim = Fenetrebis.Perform.getSize();
	    Point Ici =Fenetrebis.Perform.getLocationOnScreen();
	    // For the 220x45 box over a 1000x700 Perform, x = 500-110 = 390 and y = 350-22 = 328, then
	    // both are offset by Perform's screen origin.
	    int x = dim.width / 2 - this.getSize().width / 2;
	    int y = dim.height / 2 - this.getSize().height / 2;
	    this.setLocation(x+Ici.x, y+Ici.y);
	    panel.add(lblToastString);
	    this.setVisible(false);
	    // Close the dialog after 1.833 seconds :
	    (new Thread() {
	        @Override
	        public void run() {
	            try {
	                Thread.sleep(1833);
	                dispose();
	            } 
	            catch (InterruptedException e) {e.printStackTrace();} 
	        }
	    }).start();
	}
}
