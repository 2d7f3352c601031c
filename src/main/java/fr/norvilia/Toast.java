/*
 * Builds an undecorated, always-on-top dialog with a bold white label on a panel coloured from c1,
 * c2 and c3 (each 0 to 255 for Color), centred over Univers33.fenetre, which must be showing for
 * getLocationOnScreen. The dialog is left hidden for the caller to show, and a thread started here
 * disposes it 1833 ms later.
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

public class Toast extends JDialog{
	public Toast(String toastString, int SIZE, int c1, int c2, int c3) {
	    // Prepare of the Dialog :
		if(SIZE==72){
		// SIZE 72 selects a 450x33 box with 21-point text; any other value is the font size in a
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
	    Dimension dim = Univers33.fenetre.getSize();
	    Point Ici = Univers33.fenetre.getLocationOnScreen();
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
