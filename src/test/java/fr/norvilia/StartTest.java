/*
 * Writes the record, level and finijeu files before the board starts, then checks that start read
 * them and that a painted frame is dark outside the board.
 */
package fr.norvilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.FileOutputStream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class StartTest {

	/**
	 * Each value is written as a 4-byte big-endian int, the form DataInputStream.readInt reads
	 * back.
	 */
	static void ecrire(String fichier, int... valeurs) throws Exception {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fichier))) {
			for (int v : valeurs) {
				out.writeInt(v);
			}
		}
	}

	@Test
	void theSavedRecordsAreReadAndTheBoardComesDown() throws Exception {
		ecrire("CI/bestscore33.ci", 1234, 56);
		ecrire("CI/format33.ci", 2);
		ecrire("CI/finijeu33.ci", 7);

		// main runs only on the first start in the JVM, so these files count only if no earlier
		// test started the game.
		Plateaubis pan = Jeu.start();

		assertEquals(1234, Plateaubis.Bscore);
		assertEquals(56, Plateaubis.Baction);
		assertEquals(7, Plateaubis.finijeu);
		assertEquals(2, Plateaubis.NIV);
		assertTrue(Fenetrebis.niveau2.isSelected());
		assertEquals("Level 2", Fenetrebis.niveau2.getText());
		assertEquals(40, Univers33.Grille[2][2]);
		assertEquals(4, Jeu.tuiles(Univers33.Grille));
		assertEquals("[]", Jeu.horsEdt.toString());

		BufferedImage image = new BufferedImage(pan.getWidth(), pan.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> pan.paint(image.createGraphics()));

		// 666 px (twice the glow's radius) up and left of its centre, outside the board's ellipse
		int x = pan.getWidth() / 2 - 471, y = Math.max(1233, pan.getHeight()) / 2 - 471;
		assertTrue((image.getRGB(x, y) >> 16 & 0xff) < 128, Integer.toHexString(image.getRGB(x, y)));
	}
}
