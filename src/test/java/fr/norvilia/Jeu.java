package fr.norvilia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ContainerEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Starts the game as a player does, through Univers33.main, and acts on the board with the mouse
 * events a player's clicks give. Cell (i, j) lies at (xcoin+14+90*j, ycoin+35+90*i), 72 px square.
 */
final class Jeu {

	static final int[] VIDE = {0, 0, 0, 0, 0};

	/** The children added or removed off the event thread since the start. */
	static final List<String> horsEdt = Collections.synchronizedList(new ArrayList<>());

	/** Starts the game once in this JVM, then waits until the board takes clicks again. */
	static Plateaubis start() throws Exception {
		if (!AnnimC.EstDescendue) {
			Univers33.main(new String[0]);
			Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
				if (!SwingUtilities.isEventDispatchThread()) {
					horsEdt.add(((ContainerEvent) e).getChild().getClass().getSimpleName() + " on "
							+ Thread.currentThread().getName());
				}
			}, AWTEvent.CONTAINER_EVENT_MASK);
		}
		attendre(() -> Fenetrebis.pan instanceof Plateaubis && AnnimC.EstDescendue && Plateaubis.clickable
				&& Fenetrebis.pan.getParent() != null);
		return (Plateaubis) Fenetrebis.pan;
	}

	static void attendre(BooleanSupplier etat) throws InterruptedException {
		long fin = System.currentTimeMillis() + 60000;
		while (!etat.getAsBoolean() && System.currentTimeMillis() < fin) {
			Thread.sleep(50);
		}
		assertTrue(etat.getAsBoolean(), "state not reached within 60 s");
	}

	static boolean contient(Class<?> type) {
		for (Component c : Fenetrebis.pan.getComponents()) {
			if (type.isInstance(c)) {
				return true;
			}
		}
		return false;
	}

	/** Sets the grid, one array a row. */
	static void grille(int[]... lignes) {
		for (int i = 0; i < 5; i++) {
			Univers33.Grille[i] = lignes[i].clone();
		}
	}

	static int tuiles(int[][] grille) {
		int n = 0;
		for (int[] ligne : grille) {
			for (int v : ligne) {
				n += v != 0 ? 1 : 0;
			}
		}
		return n;
	}

	static int x(int j) {
		return Plateaubis.xcoin + 14 + 90 * j + 36;
	}

	static int y(int i) {
		return Plateaubis.ycoin + 35 + 90 * i + 36;
	}

	static void souris(int id, int x, int y, int bouton) throws Exception {
		souris(Fenetrebis.pan, id, x, y, bouton);
	}

	static void souris(Component cible, int id, int x, int y, int bouton) throws Exception {
		SwingUtilities.invokeAndWait(() -> cible.dispatchEvent(
				new MouseEvent(cible, id, System.currentTimeMillis(), 0, x, y, 1, false, bouton)));
	}

	static void menu(AbstractButton item) throws Exception {
		SwingUtilities.invokeAndWait(item::doClick);
	}

	static void clic(int i, int j, int bouton) throws Exception {
		souris(MouseEvent.MOUSE_CLICKED, x(j), y(i), bouton);
	}

	/** A press held until the delayed test has run (more than 1033 ms), then the release. */
	static void appuiLong(int i, int j, int bouton) throws Exception {
		souris(MouseEvent.MOUSE_PRESSED, x(j), y(i), bouton);
		Thread.sleep(1400);
		souris(MouseEvent.MOUSE_RELEASED, x(j), y(i), bouton);
	}
}
