/*
 * Clicks (2, 0) on a board of three 32 tiles, expecting a score of 96, one more win in
 * Plateaubis.finijeu and in CI/finijeu33.ci, and 96 then 1 in CI/bestscore33.ci, before Licorne
 * and later RosesTherese appear.
 */
package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.FileInputStream;

import org.junit.jupiter.api.Test;

class VictoryTest {

	@Test
	void aTileOf33SavesTheVictoryAndTheBestScore() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		// Zeroing Bscore lets 96 count as a new best whatever earlier runs stored.
		Plateaubis.Bscore = 0;
		// finijeu carries over between runs, so the win is checked against this snapshot.
		int victoires = Plateaubis.finijeu;
		Jeu.grille(new int[] {32, 32, 32, 0, 0}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, VIDE);
		Jeu.clic(2, 0, MouseEvent.BUTTON1);
		assertEquals(96, Plateaubis.score);
		assertEquals(victoires + 1, Plateaubis.finijeu);
		try (DataInputStream in = new DataInputStream(new FileInputStream("CI/finijeu33.ci"))) {
			assertEquals(victoires + 1, in.readInt());
		}
		// The two ints are read in the order the game writes them.
		try (DataInputStream in = new DataInputStream(new FileInputStream("CI/bestscore33.ci"))) {
			assertEquals(96, in.readInt());
			assertEquals(1, in.readInt());
		}
		assertTrue(Jeu.contient(Licorne.class));
		Jeu.attendre(() -> Jeu.contient(RosesTherese.class));
		assertEquals("[]", Jeu.horsEdt.toString());
	}
}
