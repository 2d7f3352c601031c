package fr.norvilia;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JPanel;

/**
 * Board logic on a 5x5 grid where 0 is an empty cell. Every move is static and builds its result
 * in the shared Univers33.Mov.
 */
public class Plateaubis extends JPanel implements MouseListener, MouseMotionListener {


    public int A;
    public int B;

    /**
     * JUMP, VM and ANGEL feed the value offset in SgenererNombre.
     */
    public static int JUMP = 3;

    public static int VM = 1;

    public static int score = 0;

    public static boolean bool = false;

    // passe à vrai quand une case atteint 33
    public static boolean bol = false;

    /**
     * Parallel lists: index k in both gives one cell. GoSudEst and FIN33 clear them.
     */
    public static ArrayList<Integer> xList_choix = new ArrayList<Integer>();
    public static ArrayList<Integer> yList_choix = new ArrayList<Integer>();

    public static int ANGEL = 0;


    // go sud est

    public static int[][] GoSudEst(int[][] plateau,int niveau) {

        plateau = Egale(plateau, SupprSudEst(plateau));

        // Mov is shared and each move writes only the cells it visits, so it is zeroed first;
        // otherwise values left by an earlier move would leak into this one.
        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            // With L = 4 the start value already equals the stop value, so the body never runs.
            // That diagonal is the single corner copied after the second loop.
            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - 1][A - L - 1] - plateau[A - 2][A - 2 - L];

                // Diagonal moves merge two equal tiles, not three. The pair becomes one tile of
                // value+1, the rest of the diagonal slides one cell south-east, and its north-west
                // end keeps the 0 from the reset.
                if (U == 0 && plateau[A - 1][A - L - 1] != 0) {
                    // Score gains the value before the increment, so two 4s add 4. Only this
                    // method changes score; the SGo* methods run the same moves without scoring or
                    // adding tiles.
                    score += plateau[A - 1][A - L - 1];
                    Univers33.Mov[A - 1][A - L - 1] = plateau[A - 1][A - L - 1] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - 1][B - L - 1] = plateau[B - 1][B - L - 1];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - 1][B - L - 1] = plateau[B - 2][B - 2 - L];
                    }

                }

                // When the pair differs, both cells are copied as they are. When both are 0,
                // nothing is written and the reset zero stands.
                if (U != 0) {
                    Univers33.Mov[A - 1][A - L - 1] = plateau[A - 1][A - L - 1];
                    Univers33.Mov[A - 2][A - 2 - L] = plateau[A - 2][A - L - 2];
                }

            }

        }

        // Corner (0,4) is a one-cell diagonal that neither loop enters, so it is copied by hand.
        Univers33.Mov[0][4] = plateau[0][4];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - L - 1][A - 1] - plateau[A - L - 2][A - 2];

                if (U == 0 && plateau[A - L - 1][A - 1] != 0) {
                    score += plateau[A - L - 1][A - 1];
                    Univers33.Mov[A - L - 1][A - 1] = plateau[A - L - 1][A - 1] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - L - 1][B - 1] = plateau[B - L - 1][B - 1];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - L - 1][B - 1] = plateau[B - L - 2][B - 2];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - L - 1][A - 1] = plateau[A - L - 1][A - 1];
                    Univers33.Mov[A - L - 2][A - 2] = plateau[A - L - 2][A - 2];
                }

            }

        }

        // Corner (4,0), the other one-cell diagonal, is copied by hand for the same reason.
        Univers33.Mov[4][0] = plateau[4][0];

        plateau = Egale(plateau, Univers33.Mov);



        // Cleared after the move and before genererNombre runs.
        xList_choix.clear();
        yList_choix.clear();

        // One new tile always, plus one more at even odds from level 2 and another from level 3,
        // so 1 to 3 tiles.
        int count = 1;
        Random randomize = new Random();

        int arc4 = randomize.nextInt(2);
        if (niveau >= 2 && arc4 == 0) {
            count++;
        }

        arc4 = randomize.nextInt(2);
        if (niveau >= 3 && arc4 == 0) {
            count++;
        }

        plateau = Egale(plateau, genererNombre(plateau,count));
        return plateau;
    }

    // fonction qui compare le plateau avec ses déplacements possibles

    public static boolean Diff(int[][] plateau, int[][] Mem) {

        // The result is also left in the static field. It becomes true as soon as one cell differs
        // and stays false for identical boards.
        bool = false;

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4 ; j++) {
                if (plateau[i][j] !=  Mem[i][j]) {
                    bool =  true;
                    return bool;
                }
            }
        }

        return bool;
    }

    // générer un nombre random hors de la ligne et de la colonne centrales
    public static int[][] SgenererNombre(int[][] plateau) {
        ArrayList<Integer> List1 = new ArrayList<Integer>();
        ArrayList<Integer> List2 = new ArrayList<Integer>();

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                // Row 2 and column 2 never receive a new tile. If no empty cell qualifies, the
                // board is returned unchanged.
                if (plateau[i][j] == 0 && i != 2 && j != 2) {
                    List1.add(i);
                    List2.add(j);
                }
            }
        }

        if (!List1.isEmpty()) {
            // valeur 1 ou 2
            int value = (int) Math.floor(Math.random() * 2 + 1);

            int dim = List1.size();
            int choisi = (int) Math.floor(Math.random() * dim);

            int x_choix = List1.get(choisi);
            int y_choix = List2.get(choisi);

            // The offset is 0 with the defaults JUMP=3, VM=1, ANGEL=0, so new tiles are 1 or 2.
            // With JUMP=2 it is 5, giving 6 or 7.
            plateau[x_choix][y_choix] = value + (3 - JUMP) * 5 + 3 * (1 - VM) + 3 * ANGEL;
        }

        return plateau;
    }

    // go Est

    public static int[][] SGoEst(int[][] plateau) {

        plateau = Egale(plateau, SupprEst(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int i = 1; i <= 5; i++) {

            boolean M = true;
            boolean G = false;

            for (int j = 1; j <= 3; j++) {
                // A row whose east cell is 0 is never copied, so that row stays all zero in Mov.
                if (plateau[i - 1][4] != 0 && G != true) {
                    // Three equal non-zero tiles merge. The window slides west from columns 4,3,2
                    // to 2,1,0, and G stops the scan after the first merge, so a row merges at
                    // most once.
                    if (plateau[i - 1][5 - j] != 0 && plateau[i - 1][5 - j] == plateau[i - 1][4 - j] && plateau[i - 1][5 - j] == plateau[i - 1][3 - j]) {

                        M = false;
                        G = true;

                    }

                    if (M != false) {
                        Univers33.Mov[i - 1][5 - j] = plateau[i - 1][5 - j];
                        Univers33.Mov[i - 1][4 - j] = plateau[i - 1][4 - j];
                        Univers33.Mov[i - 1][3 - j] = plateau[i - 1][3 - j];
                    }

                    if (M == false) {
                        // The merged tile takes value+1 and the tiles west of the triple move two
                        // columns east. For example, row 1,2,3,3,3 becomes 0,0,1,2,4, and row
                        // 2,5,5,5,7 becomes 0,0,2,6,7.
                        Univers33.Mov[i - 1][5 - j] = plateau[i - 1][5 - j] + 1;

                        int A = 0;
                        for (A = 3 - j; A >= 1; A--) {
                            Univers33.Mov[i - 1][A + 1] = plateau[i - 1][A - 1];
                        }

                        // The loop always ends with A at 0, so column 1 is always cleared here.
                        // Column 0 keeps the 0 from the reset.
                        if (A == 0) {
                            Univers33.Mov[i - 1][1] = 0;
                        }
                    }

                }
            }
        }

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Ouest

    public static int[][] SGoOuest(int[][] plateau) {

        plateau = Egale(plateau, SupprOuest(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int i = 1; i <= 5; i++) {

            boolean M = true;

            boolean G = false;
            for (int j = 1; j <= 3; j++) {
                if (plateau[i - 1][0] != 0 && G != true) {
                    // This mirrors SGoEst: the triple's west cell gets value+1 and the tiles east
                    // of it move two columns west.
                    if (plateau[i - 1][j - 1] != 0 && plateau[i - 1][j - 1] == plateau[i - 1][j] && plateau[i - 1][j - 1] == plateau[i - 1][j + 1]) {

                        M = false;

                        G = true;

                    }

                    if (M != false) {

                        Univers33.Mov[i - 1][j - 1] = plateau[i - 1][j - 1];
                        Univers33.Mov[i - 1][j] = plateau[i - 1][j];
                        Univers33.Mov[i - 1][j + 1] = plateau[i - 1][j + 1];

                    }

                    if (M == false) {
                        Univers33.Mov[i - 1][j - 1] = plateau[i - 1][j - 1] + 1;

                        int A = 0;
                        for (A = 3 + j; A <= 5; A++) {
                            Univers33.Mov[i - 1][A - 3] = plateau[i - 1][A - 1];
                        }

                        // The loop always ends with A at 6, so column 3 is cleared here and column
                        // 4 keeps the reset 0.
                        if (A == 6) {
                            Univers33.Mov[i - 1][3] = 0;
                        }
                    }

                }
            }
        }

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Nord

    public static int[][] SGoNord(int[][] plateau) {

        plateau = Egale(plateau, SupprNord(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int j = 1; j <= 5; j++) {
            boolean M = true;

            boolean G = false;
            for (int i = 1; i <= 3; i++) {
                if (plateau[0][j - 1] != 0 && G != true) {
                    // The same triple rule applied to columns, merging toward row 0. A column
                    // whose row-0 cell is 0 stays zero.
                    if (plateau[i - 1][j - 1] != 0 && plateau[i][j - 1] == plateau[i - 1][j - 1] && plateau[i + 1][j - 1] == plateau[i - 1][j - 1]) {

                        M = false;

                        G = true;

                    }

                    if (M != false) {
                        Univers33.Mov[i - 1][j - 1] = plateau[i - 1][j - 1];
                        Univers33.Mov[i][j - 1] = plateau[i][j - 1];
                        Univers33.Mov[i + 1][j - 1] = plateau[i + 1][j - 1];

                    }

                    if (M == false) {
                        Univers33.Mov[i - 1][j - 1] = plateau[i - 1][j - 1] + 1;

                        int A = 0;
                        for (A = 3 + i; A <= 5; A++) {
                            Univers33.Mov[A - 3][j - 1] = plateau[A - 1][j - 1];
                        }

                        // This is always true after the loop: row 3 is cleared and row 4 keeps the
                        // reset 0.
                        if (A == 6) {
                            Univers33.Mov[3][j - 1] = 0;
                        }
                    }

                }
            }
        }

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Sud

    public static int[][] SGoSud(int[][] plateau) {

        plateau = Egale(plateau, SupprNord(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int j = 1; j <= 5; j++) {
            boolean M = true;

            boolean G = false;
            for (int i = 1; i <= 3; i++) {
                if (plateau[4][j - 1] != 0 && G != true) {
                    // The triple rule merging toward row 4. A column whose row-4 cell is 0 stays
                    // zero.
                    if (plateau[5 - i][j - 1] != 0 && plateau[5 - i][j - 1] == plateau[4 - i][j - 1] && plateau[5 - i][j - 1] == plateau[3 - i][j - 1]) {

                        M = false;

                        G = true;

                    }

                    if (M != false) {

                        Univers33.Mov[5 - i][j - 1] = plateau[5 - i][j - 1];
                        Univers33.Mov[4 - i][j - 1] = plateau[4 - i][j - 1];
                        Univers33.Mov[3 - i][j - 1] = plateau[3 - i][j - 1];

                    }

                    if (M == false) {
                        Univers33.Mov[5 - i][j - 1] = plateau[5 - i][j - 1] + 1;

                        int A = 0;
                        for (A = 3 - i; A >= 1; A--) {
                            Univers33.Mov[A + 1][j - 1] = plateau[A - 1][j - 1];
                        }

                        // This is always true after the loop: row 1 is cleared and row 0 keeps the
                        // reset 0.
                        if (A == 0) {
                            Univers33.Mov[1][j - 1] = 0;
                        }
                    }

                }
            }
        }

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Nord Est

    public static int[][] SGoNordEst(int[][] plateau) {

        plateau = Egale(plateau, SupprNordEst(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            // Each diagonal is walked from its north-east end. On the first equal pair, the cells
            // before it stay put, the pair becomes value+1, and the cells after it slide one step
            // north-east, leaving the far end at 0.
            for (int A = 1; A != 5 - L && G != 1; A++) {
                int U = plateau[A - 1][5 - (A + L)] - plateau[A][5 - (A + 1 + L)];

                if (U == 0 && plateau[A - 1][5 - (A + L)] != 0) {
                    Univers33.Mov[A - 1][5 - (A + L)] = plateau[A - 1][5 - (A + L)] + 1;
                    G++;

                    for (int B = 1; B <= A - 1; B++) {
                        Univers33.Mov[B - 1][5 - (B + L)] = plateau[B - 1][5 - (B + L)];
                    }

                    for (int B = A + 1; B != 5 - L; B++) {
                        Univers33.Mov[B - 1][5 - (B + L)] = plateau[B][5 - (B + 1 + L)];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][5 - (A + L)] = plateau[A - 1][5 - (A + L)];
                    Univers33.Mov[A][5 - (A + 1 + L)] = plateau[A][5 - (A + L + 1)];
                }

            }

        }

        // Corner (0,0) is a one-cell diagonal that the loops never enter, so it is copied by hand.
        Univers33.Mov[0][0] = plateau[0][0];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 1; A != 5 - L && G != 1; A++) {
                int U = plateau[A + L - 1][5 - A] - plateau[A + L][5 - (A + 1)];

                if (U == 0 && plateau[A + L - 1][5 - A] != 0) {
                    Univers33.Mov[A + L - 1][5 - A] = plateau[A + L - 1][5 - A] + 1;
                    G++;

                    for (int B = 1; B <= A - 1; B++) {
                        Univers33.Mov[B + L - 1][5 - B] = plateau[B + L - 1][5 - B];
                    }

                    for (int B = A + 1; B != 5 - L; B++) {
                       Univers33.Mov[B + L - 1][5 - B] = plateau[B + L][5 - (B + 1)];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A + L - 1][5 - A] = plateau[A + L - 1][5 - A];
                    Univers33.Mov[A + L][5 - (A + 1)] = plateau[A + L][5 - (A + 1)];
                }

            }

        }

        Univers33.Mov[4][4] = plateau[4][4];

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Nord Ouest

    public static int[][] SGoNordOuest(int[][] plateau) {

        plateau = Egale(plateau, SupprNordOuest(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            for (int A = 1; A != 5 - L && G != 1; A++) {
                int U = plateau[A - 1][A + L - 1] - plateau[A][A + L];

                if (U == 0 && plateau[A - 1][A + L - 1] != 0) {
                    Univers33.Mov[A - 1][A + L - 1] = plateau[A - 1][A + L - 1] + 1;
                    G++;

                    for (int B = 1; B <= A - 1; B++) {
                        Univers33.Mov[B - 1][B + L - 1] = plateau[B - 1][B + L - 1];
                    }

                    for (int B = A + 1; B != 5 - L; B++) {
                       Univers33.Mov[B - 1][B + L - 1] = plateau[B][B + L];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][A + L - 1] = plateau[A - 1][A + L - 1];
                    Univers33.Mov[A][A + L] = plateau[A][A + L];
                }

            }

        }

        // Corner (0,4) is a one-cell diagonal that the loops never enter, so it is copied by hand.
        Univers33.Mov[0][4] = plateau[0][4];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 1; A != 5 - L && G != 1; A++) {
                int U = plateau[A + L - 1][A - 1] - plateau[A + L][A];

                if (U == 0 && plateau[A + L - 1][A - 1] != 0) {
                    Univers33.Mov[A + L - 1][A - 1] = plateau[A + L - 1][A - 1] + 1;
                    G++;

                    for (int B = 1; B <= A - 1; B++) {
                        Univers33.Mov[B + L - 1][B - 1] = plateau[B + L - 1][B - 1];
                    }

                    for (int B = A + 1; B != 5 - L; B++) {
                       Univers33.Mov[B + L - 1][B - 1] = plateau[B + L][B];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A + L - 1][A - 1] = plateau[A + L - 1][A - 1];
                    Univers33.Mov[A + L][A] = plateau[A + L][A];
                }

            }

        }

        Univers33.Mov[4][0] = plateau[4][0];

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Sud Ouest

    public static int[][] SGoSudOuest(int[][] plateau) {

        plateau = Egale(plateau, SupprSudOuest(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - 1][5 - (A - L)] - plateau[A - 2][5 - (A - 1 - L)];

                if (U == 0 && plateau[A - 1][5 - (A - L)] != 0) {
                    Univers33.Mov[A - 1][5 - (A - L)] = plateau[A - 1][5 - (A - L)] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - 1][5 - (B - L)] = plateau[B - 1][5 - (B - L)];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - 1][5 - (B - L)] = plateau[B - 2][5 - (B - 1 - L)];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][5 - (A - L)] = plateau[A - 1][5 - (A - L)];
                    Univers33.Mov[A - 2][5 - (A - 1 - L)] = plateau[A - 2][5 - (A - L - 1)];
                }

            }

        }

        // Corner (0,0) is a one-cell diagonal that the loops never enter, so it is copied by hand.
        Univers33.Mov[0][0] = plateau[0][0];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - L - 1][5 - A] - plateau[A - L - 2][5 - (A - 1)];

                if (U == 0 && plateau[A - L - 1][5 - A] != 0) {
                    Univers33.Mov[A - L - 1][5 - A] = plateau[A - L - 1][5 - A] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - L - 1][5 - B] = plateau[B - L - 1][5 - B];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - L - 1][5 - B] = plateau[B - L - 2][5 - (B - 1)];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - L - 1][5 - A] = plateau[A - L - 1][5 - A];
                    Univers33.Mov[A - L - 2][5 - (A - 1)] = plateau[A - L - 2][5 - (A - 1)];
                }

            }

        }

        Univers33.Mov[4][4] = plateau[4][4];

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Sud Est

    public static int[][] SGoSudEst(int[][] plateau) {

        plateau = Egale(plateau, SupprSudEst(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - 1][A - L - 1] - plateau[A - 2][A - 2 - L];

                if (U == 0 && plateau[A - 1][A - L - 1] != 0) {
                    Univers33.Mov[A - 1][A - L - 1] = plateau[A - 1][A - L - 1] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - 1][B - L - 1] = plateau[B - 1][B - L - 1];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - 1][B - L - 1] = plateau[B - 2][B - 2 - L];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][A - L - 1] = plateau[A - 1][A - L - 1];
                    Univers33.Mov[A - 2][A - 2 - L] = plateau[A - 2][A - L - 2];
                }

            }

        }

        // Corner (0,4) is a one-cell diagonal that the loops never enter, so it is copied by hand.
        Univers33.Mov[0][4] = plateau[0][4];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - L - 1][A - 1] - plateau[A - L - 2][A - 2];

                if (U == 0 && plateau[A - L - 1][A - 1] != 0) {
                    Univers33.Mov[A - L - 1][A - 1] = plateau[A - L - 1][A - 1] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - L - 1][B - 1] = plateau[B - L - 1][B - 1];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - L - 1][B - 1] = plateau[B - L - 2][B - 2];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - L - 1][A - 1] = plateau[A - L - 1][A - 1];
                    Univers33.Mov[A - L - 2][A - 2] = plateau[A - L - 2][A - 2];
                }

            }

        }

        Univers33.Mov[4][0] = plateau[4][0];

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // test si un MovPossible


    public static boolean MovPossible(int[][] plateau, int[][] Mem,int niveau) {

        // This local hides the static field bool that Diff sets.
        boolean bool = false;

        // Tries SE, SW, NE, NW, S, E, N, W in that order and stops at the first direction whose
        // result differs from plateau.
        for (int n = 1; bool != true && n <= 8; n++) {

            if (n == 1) {
                // Each SGo* call overwrites Univers33.Mov, so afterwards Mov holds the result of
                // the last direction tried.
                bool = Diff(plateau, SGoSudEst(Mem));
            }
            if (n == 2) {
                bool = Diff(plateau, SGoSudOuest(Mem));
            }
            if (n == 3) {
                bool = Diff(plateau, SGoNordEst(Mem));
            }
            if (n == 4) {
                bool = Diff(plateau, SGoNordOuest(Mem));
            }
            if (n == 5) {
                bool = Diff(plateau, SGoSud(Mem));
            }
            if (n == 6) {
                bool = Diff(plateau, SGoEst(Mem));
            }
            if (n == 7) {
                bool = Diff(plateau, SGoNord(Mem));
            }
            if (n == 8) {
                bool = Diff(plateau, SGoOuest(Mem));
            }

        }

        return bool;

    }



    // FIN 33

    public static boolean LaFIN33(int[][] plateau) {
        boolean bool = false;

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4 ;j++) {
                if(plateau[i][j] == 33){
                    // Nothing here resets bol, so once a 33 is seen FIN33 replaces the board on
                    // every later call.
                    bol = true;
                    bool = true;
                    return bool;
                }
            }
        }

        return bool;
    }


    public static int[][] FIN33(int[][] plateau ){

        xList_choix.clear();
        yList_choix.clear();


        // This runs only after LaFIN33 has seen a 33. Otherwise the board is returned as is, apart
        // from the cleared lists.
        if (bol){

            for (int i = 0; i <= 4; i++) {
                for (int j = 0; j <= 4; j++) {
                    // Every cell is set to -1 before the fixed values are placed.
                    plateau[i][j] = -1;
                }
            }

            plateau[3][2] = 2504;
            plateau[1][2] = 333;
            plateau[1][1] = 777;
            plateau[1][3] = 777;
            plateau[0][2] = 777;
            plateau[2][2] = 133;
            plateau[4][2] = 666;

            // Don must hold at least 12 entries.
            Univers33.Don[0] = 1;
            Univers33.Don[1] = 2;
            Univers33.Don[2] = 3;
            Univers33.Don[3] = 8;
            Univers33.Don[4] = 11;
            Univers33.Don[5] = 13;
            Univers33.Don[6] = 15;
            Univers33.Don[7] = 22;
            Univers33.Don[8] = 24;
            Univers33.Don[9] = 25;
            Univers33.Don[10] =27;
            Univers33.Don[11] =28;

        }


        return plateau;
    }
}
