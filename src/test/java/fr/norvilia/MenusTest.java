/*
 * Works each menu item through Jeu.menu, which clicks it on the event thread, and checks the
 * outcome in game statics, in files under CI/, in pictures or in windows.
 */
package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;

class MenusTest {

	/**
	 * Reads the first int of CI/format33.ci, the file the level menu writes; it throws if the file
	 * is missing.
	 */
	static int lireNiveau() throws Exception {
		try (DataInputStream in = new DataInputStream(new FileInputStream("CI/format33.ci"))) {
			return in.readInt();
		}
	}

	@Test
	void recordsShowsTheBestScoreAndItsShareBoxWritesAPicture() throws Exception {
		Jeu.start();
		File png = new File("ScoresUnivers33.png");
		// Deleted first, so a non-zero length below can only come from this run.
		png.delete();
		Jeu.menu(Fenetrebis.performa);
		assertTrue(Fenetrebis.Perform.isVisible());
		JComponent perf = (JComponent) ((JScrollPane) Fenetrebis.Perform.getContentPane().getComponent(0))
				.getViewport().getView();
		// The click is dispatched straight to the view inside the records scroll pane, not to the
		// board.
		Jeu.souris(perf, MouseEvent.MOUSE_CLICKED, 700, 400, MouseEvent.BUTTON1);
		assertTrue(png.length() > 0);
	}

	@Test
	void againStartsANewGame() throws Exception {
		Jeu.start();
		Plateaubis.score = 120;
		Plateaubis.Mvt = 12;
		Jeu.grille(new int[] {3, 3, 0, 0, 0}, VIDE, new int[] {0, 0, 0, 40, 0}, VIDE, VIDE);
		Jeu.menu(Fenetrebis.restart);
		assertEquals(0, Plateaubis.score);
		assertEquals(0, Plateaubis.Mvt);
		assertEquals(40, Univers33.Grille[2][2]);
		// Four non-zero cells in all, with the 40 among them at the centre.
		assertEquals(4, Jeu.tuiles(Univers33.Grille));
	}

	/**
	 * These are names of public static fields of Plateaubis, read and set by reflection; getField
	 * throws if one is renamed or made non-public.
	 */
	static final String[] BOOLEENS = {"aClignote", "PassAnge", "PassAnge233", "PassAngeLastBoost",
			"AngelIsRealClicked", "AngelIsClicked", "AngelIsClicked1", "AngelIsClicked2", "AngelIsClicked3",
			"Ressuscitate", "PASS_ANGEL", "PASS_ANGEL_2", "fix", "Warn", "Warn2", "PassDiv", "pass_1", "pass_2",
			"pass_3", "pass_8", "pass_11", "pass_13", "pass_15", "pass_22", "pass_24", "pass_25", "pass_27",
			"pass_28", "mem_max_grille", "fix_niveau"};
	static final String[] ENTIERS = {"Repos", "ANGEL", "score", "Mvt", "RAZ", "MaxRAZ", "nbRAZ", "JUMP",
			"nbjump", "VM", "CROIX", "MvtD", "MemMaxCh"};

	@Test
	void saveThenOpenGivesEveryFieldOfTheGameBack() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Map<String, Object> attendu = new HashMap<>();
		for (String nom : BOOLEENS) {
			Field f = Plateaubis.class.getField(nom);
			// Each flag is flipped from its current value, so the saved state differs from
			// whatever startagain left.
			f.setBoolean(null, !f.getBoolean(null));
			attendu.put(nom, f.get(null));
		}
		// The ints get distinct values 101 to 113, so a field read back into the wrong slot fails
		// its own check.
		int k = 101;
		for (String nom : ENTIERS) {
			Plateaubis.class.getField(nom).setInt(null, k++);
		}
		Plateaubis.NIV = 3;
		Fenetrebis.memoire_niveau = 2;
		Univers33.Don[3] = 0;
		Jeu.grille(new int[] {5, 0, 0, 0, 7}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, new int[] {0, 9, 0, 0, 0});
		// The same grid as a separate literal, kept for the comparison after loading.
		int[][] grille = {{5, 0, 0, 0, 7}, VIDE, {0, 0, 40, 0, 0}, VIDE, {0, 9, 0, 0, 0}};
		Jeu.menu(Fenetrebis.save);
		// The save of this state must be exactly 238 bytes.
		assertEquals(238, new File("CI/donnees33.ci").length());

		// startagain and a memoire_niveau of 0 put other values in place, so the checks below show
		// only what the open read back.
		Fenetrebis.startagain();
		Fenetrebis.memoire_niveau = 0;
		Jeu.menu(Fenetrebis.ancien);
		assertArrayEquals(grille, Univers33.Grille);
		assertEquals(0, Univers33.Don[3]);
		assertEquals(11, Univers33.Don[4]);
		assertEquals(3, Plateaubis.NIV);
		assertEquals(2, Fenetrebis.memoire_niveau);
		assertTrue(Fenetrebis.niveau3.isSelected());
		for (String nom : BOOLEENS) {
			assertEquals(attendu.get(nom), Plateaubis.class.getField(nom).get(null), nom);
		}
		k = 101;
		for (String nom : ENTIERS) {
			assertEquals(k++, Plateaubis.class.getField(nom).getInt(null), nom);
		}
		// A new game at the end keeps the flipped static flags from reaching later tests in this
		// JVM.
		Fenetrebis.startagain();
	}

	/** Acts through the menu item, then tells whether a new message window came up. */
	static boolean message(AbstractButton item) throws Exception {
		// The windows are listed before the click, so a Toast already open is not counted.
		List<Window> avant = Arrays.asList(Window.getWindows());
		Jeu.menu(item);
		return Arrays.stream(Window.getWindows())
				.anyMatch(w -> w instanceof Toast && w.isVisible() && !avant.contains(w));
	}

	@Test
	void aSaveThatFailsSaysSoAndAnOpenWithNoSaveKeepsTheGame() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		File sauvegarde = new File("CI/donnees33.ci");
		sauvegarde.delete();
		// A directory in place of the save file makes writing it fail.
		assertTrue(sauvegarde.mkdir());
		Plateaubis.score = 50;
		Jeu.grille(new int[] {5, 0, 0, 0, 7}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, VIDE);
		boolean dit = message(Fenetrebis.save);
		// The directory is removed before the assertion, so a failed check doesn't leave it behind
		// for later tests.
		assertTrue(sauvegarde.delete());
		assertTrue(dit);

		// With no save file, opening keeps score 50 and the grid as they were.
		Jeu.menu(Fenetrebis.ancien);
		assertEquals(50, Plateaubis.score);
		assertEquals(7, Univers33.Grille[0][4]);
	}

	@Test
	void aLevelIsKeptBeforeTheFirstMoveAndRefusedAfter() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Jeu.menu(Fenetrebis.niveau3);
		assertEquals(3, Plateaubis.NIV);
		assertEquals(3, lireNiveau());

		Jeu.grille(new int[] {0, 0, 1, 0, 0}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, VIDE);
		// One move is played first, and after it the level menu must refuse a change.
		Jeu.clic(2, 0, MouseEvent.BUTTON1);
		Jeu.menu(Fenetrebis.niveau1);
		assertTrue(Fenetrebis.niveau3.isSelected());
		assertEquals(3, Plateaubis.NIV);
		// The level file also keeps 3.
		assertEquals(3, lireNiveau());
	}

	@Test
	void theLanguageFlipsTheLabelsAndIsKept() throws Exception {
		Jeu.start();
		// Read first, so the test works from either starting language.
		boolean avant = AnnimC.francais;
		Jeu.menu(Fenetrebis.fr_2);
		assertEquals(avant ? "The game" : "Le jeu", Fenetrebis.menuBar.getMenu(0).getText());
		try (DataInputStream in = new DataInputStream(new FileInputStream("CI/langue.ci"))) {
			assertEquals(!avant, in.readBoolean());
		}
		// A second flip restores the starting labels.
		Jeu.menu(Fenetrebis.fr_2);
		assertEquals(avant ? "Le jeu" : "The game", Fenetrebis.menuBar.getMenu(0).getText());
	}

	@Test
	void screenShotWritesAPicture() throws Exception {
		Jeu.start();
		File png = new File("Univers33.png");
		png.delete();
		Jeu.menu(Fenetrebis.sh);
		assertTrue(png.length() > 0);
	}

	@Test
	void helpShowsTheRules() throws Exception {
		Jeu.start();
		assertFalse(Fenetrebis.FenAide.isVisible());
		Jeu.menu(Fenetrebis.help);
		assertTrue(Fenetrebis.FenAide.isVisible());
	}
}
