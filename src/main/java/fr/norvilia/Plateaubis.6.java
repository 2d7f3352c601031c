package fr.norvilia;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JPanel;

/**
 * Game logic for a 5×5 board where 0 is an empty cell and any other value is a tile level. Each
 * Go* move first compacts every line toward the target side, then makes at most one merge per
 * line, then spawns new tiles. All methods share Univers33.Mov as scratch space and update the
 * static score, so two moves must never run at the same time.
 */
@SuppressWarnings("serial")
public class Plateaubis extends JPanel implements MouseListener, MouseMotionListener {
    public int A, B;
    /**
     * Every move adds to it: an orthogonal merge of three tiles of level v adds 3*v, and a
     * diagonal merge of two tiles adds v.
     */
    public static int score = 0; // score en cours de la partie
    public static ArrayList < Integer > xList_choix = new ArrayList < Integer > (); // 2 ArrayList pour stocker les
    // coordonnées
    public static ArrayList < Integer > yList_choix = new ArrayList < Integer > ();
    /**
     * Moves right. A run of three equal non-zero tiles becomes one tile of level v+1 on the cell
     * nearest the right edge, and the rest of the row then slides two places right.
     */
    public static int[][] GoEst(int arg[][], int niveau) // Deplacement vers la droite
    {
        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprEst(arg));

        // GESTION DU DEPLACEMENT
        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                // Mov is also the compaction step's scratch array, so it is cleared again here.
                // Any cell not written below therefore ends up empty.
                Univers33.Mov[i][j] = 0;
            }
        }
        for (int z = 1; z <= 5; z++) {
            int j = 1;
            int fusion = 0;
            for (int k = 1; k <= 3; k++) {
                // After compaction an empty edge cell means the whole row is empty, so nothing is
                // written and the row keeps the zeros from the clear.
                if (arg[z - 1][4] != 0) {
                    // Only one merge per row. [2,2,2,2,2] becomes [0,0,2,2,3]: only the three
                    // tiles nearest the edge merge.
                    if (fusion == 1)
                        continue;
                    // Window k=1 covers columns 4,3,2, and window k=3 covers columns 2,1,0, so the
                    // scan starts at the edge.
                    if (arg[z - 1][5 - k] != 0 && arg[z - 1][5 - k] == arg[z - 1][4 - k] && arg[z - 1][5 - k] == arg[z - 1][3 - k]) {
                        j = 0;
                        fusion = 1;
                    }
                    // The windows overlap, so a later window rewrites the same values into cells
                    // already copied.
                    if (j != 0) {
                        Univers33.Mov[z - 1][5 - k] = arg[z - 1][5 - k];
                        Univers33.Mov[z - 1][4 - k] = arg[z - 1][4 - k];
                        Univers33.Mov[z - 1][3 - k] = arg[z - 1][3 - k];

                    }
                    // Example: [0,2,2,2,3] gives column 3 = 3, score += 6, and the row becomes
                    // [0,0,0,3,3].
                    if (j == 0) {
                        Univers33.Mov[z - 1][5 - k] = arg[z - 1][5 - k] + 1;
                        score = 3 * arg[z - 1][5 - k] + score;
                        int n;
                        // Tiles left of the merged run move two columns right. The loop always
                        // ends with n at 0, so column 1 is cleared, and column 0 keeps its zero
                        // from the clear.
                        for (n = 3 - k; n >= 1; n--) {
                            Univers33.Mov[z - 1][n + 1] = arg[z - 1][n - 1];
                        }
                        if (n == 0)
                            Univers33.Mov[z - 1][1] = 0;
                    }
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        // Spawn count for orthogonal moves: level 1 gives 1 or 2, level 2 gives 0 or 1, level 33
        // gives exactly 1, and any other level gives 0.
        int exportation = 0; // nombre de pions à générer

        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau <= 2 && num2 == 0)
            exportation++;
        if (niveau == 1 || niveau == 33)
            exportation++;

        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Slides the non-zero tiles of each row to the left and keeps their order, e.g. [0,3,0,1,0]
     * becomes [3,1,0,0,0]. b reads and a writes, and a never passes b.
     */
    public static int[][] SupprOuest(int[][] arg) // Permet d'éliminer les espaces vers la gauche
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 1; i <= 5; i++) {
            b = 1;
            a = 1;
            while (b != 6 && a != 6) {
                if (arg[i - 1][b - 1] != 0) {
                    Univers33.Mov[i - 1][a - 1] = arg[i - 1][b - 1];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * Mirror of GoEst. Window i covers columns i-1, i, i+1 counted from the left edge.
     */
    public static int[][] GoOuest(int arg[][], int niveau) // Deplacement vers la gauche
    {
        int i, j, m, n;

        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprOuest(arg));

        // GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        for (m = 1; m <= 5; m++) {
            j = 1;
            int fusion;
            fusion = 0;
            for (i = 1; i <= 3; i++) {
                // A zero in column 0 after compaction means the row is empty.
                if (arg[m - 1][0] != 0) {
                    if (fusion == 1)
                        continue;
                    if (arg[m - 1][i - 1] != 0 && arg[m - 1][i - 1] == arg[m - 1][i] && arg[m - 1][i - 1] == arg[m - 1][i + 1]) {
                        j = 0;
                        fusion = 1;
                    }
                    if (j != 0) {
                        Univers33.Mov[m - 1][i - 1] = arg[m - 1][i - 1];
                        Univers33.Mov[m - 1][i] = arg[m - 1][i];
                        Univers33.Mov[m - 1][i + 1] = arg[m - 1][i + 1];
                    }
                    // Example: [1,1,1,2,0] gives column 0 = 2, score += 3, and the row becomes
                    // [2,2,0,0,0].
                    if (j == 0) {
                        Univers33.Mov[m - 1][i - 1] = arg[m - 1][i - 1] + 1;
                        score = 3 * arg[m - 1][i - 1] + score;
                        // Tiles right of the run move two columns left. The loop always ends with
                        // n at 6, so column 3 is cleared, and column 4 stays zero from the clear.
                        for (n = 3 + i; n <= 5; n++) {
                            Univers33.Mov[m - 1][n - 3] = arg[m - 1][n - 1];
                        }
                        if (n == 6)
                            Univers33.Mov[m - 1][3] = 0;
                    }
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 0;
        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau <= 2 && num2 == 0)
            exportation++;
        if (niveau == 1 || niveau == 33)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Same as SupprOuest, applied to each column and compacting toward row 0.
     */
    public static int[][] SupprNord(int[][] arg) // Permet d'éliminer les espaces vers le haut
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (j = 1; j <= 5; j++) {
            b = 1;
            a = 1;
            while (b != 6 && a != 6) {
                if (arg[b - 1][j - 1] != 0) {
                    Univers33.Mov[a - 1][j - 1] = arg[b - 1][j - 1];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * Column version of GoOuest. Window i covers rows i-1, i, i+1 from the top, and a merge lands
     * in the upper cell.
     */
    public static int[][] GoNord(int arg[][], int niveau) // Deplacement vers le NORD
    {
        int i, j, k, n;
        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprNord(arg));

        // GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        for (k = 1; k <= 5; k++) {
            j = 1;
            int fusion;
            fusion = 0;
            for (i = 1; i <= 3; i++) {
                // A zero in row 0 after compaction means the column is empty.
                if (arg[0][k - 1] != 0) {
                    if (fusion == 1)
                        continue;
                    if (arg[i - 1][k - 1] != 0 && arg[i][k - 1] == arg[i - 1][k - 1] && arg[i + 1][k - 1] == arg[i - 1][k - 1]) {
                        j = 0;
                        fusion = 1;
                    }
                    if (j != 0) {
                        Univers33.Mov[i - 1][k - 1] = arg[i - 1][k - 1];
                        Univers33.Mov[i][k - 1] = arg[i][k - 1];
                        Univers33.Mov[i + 1][k - 1] = arg[i + 1][k - 1];
                    }
                    if (j == 0) {
                        Univers33.Mov[i - 1][k - 1] = arg[i - 1][k - 1] + 1;
                        score = 3 * arg[i - 1][k - 1] + score;
                        // Tiles below the run move up two rows. Row 3 is then cleared, and row 4
                        // stays zero.
                        for (n = 3 + i; n <= 5; n++) {
                            Univers33.Mov[n - 3][k - 1] = arg[n - 1][k - 1];
                        }
                        if (n == 6)
                            Univers33.Mov[3][k - 1] = 0;
                    }
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 0;
        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau <= 2 && num2 == 0)
            exportation++;
        if (niveau == 1 || niveau == 33)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Compacts each column toward row 4, reading from the bottom up.
     */
    public static int[][] SupprSud(int[][] arg) // Permet d'éliminer les espaces vers le bas
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (j = 1; j <= 5; j++) {
            b = 5;
            a = 5;
            while (b != 0 && a != 0) {
                if (arg[b - 1][j - 1] != 0) {
                    Univers33.Mov[a - 1][j - 1] = arg[b - 1][j - 1];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }

        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * Column version of GoEst. The scan starts at row 4, and a merge lands in the lower cell.
     */
    public static int[][] GoSud(int arg[][], int niveau) // Deplacement vers le SUD
    {
        int i, j, k, n;

        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprSud(arg));

        // GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        for (k = 1; k <= 5; k++) {
            j = 1;
            int fusion;
            fusion = 0;
            for (i = 1; i <= 3; i++) {
                // A zero in row 4 after compaction means the column is empty.
                if (arg[4][k - 1] != 0) {
                    if (fusion == 1)
                        continue;
                    if (arg[5 - i][k - 1] != 0 && arg[5 - i][k - 1] == arg[4 - i][k - 1] && arg[5 - i][k - 1] == arg[3 - i][k - 1]) {
                        j = 0;
                        fusion = 1;
                    }
                    if (j != 0) {
                        Univers33.Mov[5 - i][k - 1] = arg[5 - i][k - 1];
                        Univers33.Mov[4 - i][k - 1] = arg[4 - i][k - 1];
                        Univers33.Mov[3 - i][k - 1] = arg[3 - i][k - 1];

                    }
                    if (j == 0) {
                        Univers33.Mov[5 - i][k - 1] = arg[5 - i][k - 1] + 1;
                        score = 3 * arg[5 - i][k - 1] + score;
                        // Tiles above the run move down two rows. Row 1 is then cleared, and row 0
                        // stays zero.
                        for (n = 3 - i; n >= 1; n--) {
                            Univers33.Mov[n + 1][k - 1] = arg[n - 1][k - 1];
                        }
                        if (n == 0)
                            Univers33.Mov[1][k - 1] = 0;
                    }
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 0;

        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau <= 2 && num2 == 0)
            exportation++;
        if (niveau == 1 || niveau == 33)
            exportation++;

        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Compacts each anti-diagonal (constant row+col) toward its low-row end. The first loop
     * handles row+col = 4-i starting at row 0, and the second handles row+col = 4+j starting at
     * column 4. Together they cover all nine anti-diagonals, and i=4 and j=4 are the single cells
     * (0,0) and (4,4).
     */
    public static int[][] SupprNordEst(int[][] arg) // Permet d'éliminer les espaces vers le NORD-EST
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            b = 1;
            a = 1;
            while (b != 6 - i) {
                if (arg[b - 1][5 - (b + i)] != 0) {
                    Univers33.Mov[a - 1][5 - (a + i)] = arg[b - 1][5 - (b + i)];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }


        for (j = 1; j <= 4; j++) {
            b = 1;
            a = 1;
            while (b != 6 - j) {
                if (arg[b + j - 1][5 - b] != 0) {
                    Univers33.Mov[a + j - 1][5 - a] = arg[b + j - 1][5 - b];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }

        arg = Egale(arg, Univers33.Mov);

        return arg;
    }

    /**
     * Diagonal moves merge two equal adjacent tiles, not three. The first such pair from the
     * north-east end becomes level v+1.
     */
    public static int[][] GoNordEst(int arg[][], int niveau) // Deplacement vers le NORD-EST
    {
        int i, j, k, m, fusion, fusion1;
        // / NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprNordEst(arg));
        // / GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            fusion1 = 0;
            k = 1;
            // A diagonal of length 5-i has 4-i adjacent pairs. For i=4 the loop never runs, which
            // is why (0,0) is copied below.
            while (k != 5 - i && fusion1 != 1) {
                m = arg[k - 1][5 - (k + i)] - arg[k][5 - (k + 1 + i)];
                // Example: diagonal i=2 holding [2,2,3] becomes [3,3,0] with score += 2.
                if (m == 0 && arg[k - 1][5 - (k + i)] != 0) {
                    score = score + arg[k - 1][5 - (k + i)];
                    Univers33.Mov[k - 1][5 - (k + i)] = 1 + arg[k - 1][5 - (k + i)];
                    fusion1 = 1;
                    for (j = 1; j <= k - 1; j++) {
                        Univers33.Mov[j - 1][5 - (j + i)] = arg[j - 1][5 - (j + i)];
                    }
                    // Tiles after the merged pair move one step toward the start, and the last
                    // cell keeps its zero from the clear.
                    for (j = k + 1; j != 5 - i; j++) {
                        Univers33.Mov[j - 1][5 - (j + i)] = arg[j][5 - (j + 1 + i)];
                    }
                }
                // A pair of two empty cells writes nothing and stays empty.
                if (m != 0) {
                    Univers33.Mov[k - 1][5 - (k + i)] = arg[k - 1][5 - (k + i)];
                    Univers33.Mov[k][5 - (k + 1 + i)] = arg[k][5 - (k + i + 1)];
                }
                k++;
            }
        }
        // (0,0) is alone on its diagonal and no loop visits it.
        Univers33.Mov[0][0] = arg[0][0];
        for (j = 1; j <= 3; j++) {
            fusion = 0;
            k = 1;
            while (k != 5 - j && fusion != 1) {
                m = arg[k + j - 1][5 - k] - arg[k + j][5 - (k + 1)];

                if (m == 0 && arg[k + j - 1][5 - k] != 0) {
                    score = score + arg[k + j - 1][5 - k];
                    Univers33.Mov[k + j - 1][5 - k] = 1 + arg[k + j - 1][5 - k];
                    fusion = 1;
                    for (i = 1; i <= k - 1; i++) {
                        Univers33.Mov[i + j - 1][5 - i] = arg[i + j - 1][5 - i];
                    }
                    for (i = k + 1; i != 5 - j; i++) {
                        Univers33.Mov[i + j - 1][5 - i] = arg[i + j][5 - (i + 1)];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k + j - 1][5 - k] = arg[k + j - 1][5 - k];
                    Univers33.Mov[k + j][5 - (k + 1)] = arg[k + j][5 - (k + 1)];
                }
                k++;
            }
        }
        // (4,4) is alone on its diagonal. The j loop stops at 3 so it never visits it.
        Univers33.Mov[4][4] = arg[4][4];
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        // Spawn count for diagonal moves: level 1 gives 1, level 2 gives 1 or 2, and level 3 or
        // more gives 1 to 3.
        int exportation = 1;

        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau >= 2 && num2 == 0)
            exportation++;
        num2 = randomize.nextInt(2);
        if (niveau >= 3 && num2 == 0)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Compacts each diagonal with constant column-row toward row 0. The first loop handles
     * column-row = i, and the second handles row-column = j starting at column 0.
     */
    public static int[][] SupprNordOuest(int[][] arg) // Permet d'éliminer les espaces vers le NORD-OUEST
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            b = 1;
            a = 1;
            while (b != 6 - i) {
                if (arg[b - 1][b + i - 1] != 0) {
                    Univers33.Mov[a - 1][a + i - 1] = arg[b - 1][b + i - 1];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }
        for (j = 1; j <= 4; j++) {
            b = 1;
            a = 1;
            while (b != 6 - j) {
                if (arg[b + j - 1][b - 1] != 0) {
                    Univers33.Mov[a + j - 1][a - 1] = arg[b + j - 1][b - 1];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * Same pair-merge rule as GoNordEst, scanning each diagonal from its row-0 end.
     */
    public static int[][] GoNordOuest(int arg[][], int niveau) // Deplacement vers le NORD-OUEST
    {
        int i, j, k, m, fusion, fusion1;
        // / NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprNordOuest(arg));
        // / GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            fusion1 = 0;
            k = 1;
            while (k != 5 - i && fusion1 != 1) {
                m = arg[k - 1][k + i - 1] - arg[k][k + i];
                if (m == 0 && arg[k - 1][k + i - 1] != 0) {
                    score = score + arg[k - 1][k + i - 1];
                    Univers33.Mov[k - 1][k + i - 1] = 1 + arg[k - 1][k + i - 1];
                    fusion1 = 1;
                    for (j = 1; j <= k - 1; j++) {
                        Univers33.Mov[j - 1][j + i - 1] = arg[j - 1][j + i - 1];
                    }
                    for (j = k + 1; j != 5 - i; j++) {
                        Univers33.Mov[j - 1][j + i - 1] = arg[j][j + i];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k - 1][k + i - 1] = arg[k - 1][k + i - 1];
                    Univers33.Mov[k][k + i] = arg[k][k + i];
                }
                k++;
            }
        }

        // (0,4) is a one-cell diagonal that no loop reaches.
        Univers33.Mov[0][4] = arg[0][4];
        for (j = 1; j <= 3; j++) {
            fusion = 0;
            k = 1;
            while (k != 5 - j && fusion != 1) {
                m = arg[k + j - 1][k - 1] - arg[k + j][k];

                if (m == 0 && arg[k + j - 1][k - 1] != 0) {
                    score = score + arg[k + j - 1][k - 1];
                    Univers33.Mov[k + j - 1][k - 1] = 1 + arg[k + j - 1][k - 1];
                    fusion = 1;
                    for (i = 1; i <= k - 1; i++) {
                        Univers33.Mov[i + j - 1][i - 1] = arg[i + j - 1][i - 1];
                    }
                    for (i = k + 1; i != 5 - j; i++) {
                        Univers33.Mov[i + j - 1][i - 1] = arg[i + j][i];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k + j - 1][k - 1] = arg[k + j - 1][k - 1];
                    Univers33.Mov[k + j][k] = arg[k + j][k];
                }
                k++;
            }
        }
        // (4,0) is a one-cell diagonal that no loop reaches.
        Univers33.Mov[4][0] = arg[4][0];
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 1;
        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau >= 2 && num2 == 0)
            exportation++;
        num2 = randomize.nextInt(2);
        if (niveau >= 3 && num2 == 0)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Compacts each anti-diagonal toward row 4. The first loop handles row+col = 4+i starting at
     * row 4, and the second handles row+col = 4-j starting at column 0.
     */
    public static int[][] SupprSudOuest(int[][] arg) // Permet d'éliminer les espaces vers le SUD-OUEST
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            b = 5;
            a = 5;
            while (b != i) {
                if (arg[b - 1][5 - (b - i)] != 0) {
                    Univers33.Mov[a - 1][5 - (a - i)] = arg[b - 1][5 - (b - i)];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }

        for (j = 1; j <= 4; j++) {
            b = 5;
            a = 5;
            while (b != j) {
                if (arg[b - j - 1][5 - b] != 0) {
                    Univers33.Mov[a - j - 1][5 - a] = arg[b - j - 1][5 - b];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * Pair merge scanned from the row-4 end of each anti-diagonal. The merged tile lands on the
     * lower cell of the pair.
     */
    public static int[][] GoSudOuest(int arg[][], int niveau) // Deplacement vers le SUD-OUEST
    {
        int i, j, k, m, fusion, fusion1;

        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprSudOuest(arg));

        // GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            fusion1 = 0;
            k = 5;
            // k runs from 5 down to i+2, so the one-cell diagonal i=4 is skipped and (4,4) is
            // copied afterwards.
            while (k != i + 1 && fusion1 != 1) {
                m = arg[k - 1][5 - (k - i)] - arg[k - 2][5 - (k - 1 - i)];
                if (m == 0 && arg[k - 1][5 - (k - i)] != 0) {
                    score = score + arg[k - 1][5 - (k - i)];
                    Univers33.Mov[k - 1][5 - (k - i)] = 1 + arg[k - 1][5 - (k - i)];
                    fusion1 = 1;
                    // Tiles on the row-4 side of the merged pair are kept in place.
                    for (j = k + 1; j <= 5; j++) {
                        Univers33.Mov[j - 1][5 - (j - i)] = arg[j - 1][5 - (j - i)];
                    }
                    // Tiles above the pair move one step toward row 4, and the topmost cell stays
                    // zero.
                    for (j = k - 1; j != i + 1; j--) {
                        Univers33.Mov[j - 1][5 - (j - i)] = arg[j - 2][5 - (j - 1 - i)];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k - 1][5 - (k - i)] = arg[k - 1][5 - (k - i)];
                    Univers33.Mov[k - 2][5 - (k - 1 - i)] = arg[k - 2][5 - (k - i - 1)];
                }
                k--;
            }
        }

        // (0,0) is the one-cell diagonal j=4, which the j loop never reaches.
        Univers33.Mov[0][0] = arg[0][0];
        for (j = 1; j <= 3; j++) {
            fusion = 0;
            k = 5;
            while (k != j + 1 && fusion != 1) {
                m = arg[k - j - 1][5 - k] - arg[k - j - 2][5 - (k - 1)];
                if (m == 0 && arg[k - j - 1][5 - k] != 0) {
                    score = score + arg[k - j - 1][5 - k];
                    Univers33.Mov[k - j - 1][5 - k] = 1 + arg[k - j - 1][5 - k];
                    fusion = 1;
                    for (i = k + 1; i <= 5; i++) {
                        Univers33.Mov[i - j - 1][5 - i] = arg[i - j - 1][5 - i];
                    }
                    for (i = k - 1; i != j + 1; i--) {
                        Univers33.Mov[i - j - 1][5 - i] = arg[i - j - 2][5 - (i - 1)];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k - j - 1][5 - k] = arg[k - j - 1][5 - k];
                    Univers33.Mov[k - j - 2][5 - (k - 1)] = arg[k - j - 2][5 - (k - 1)];
                }
                k--;
            }
        }
        Univers33.Mov[4][4] = arg[4][4];
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 1;

        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau >= 2 && num2 == 0)
            exportation++;
        num2 = randomize.nextInt(2);
        if (niveau >= 3 && num2 == 0)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Compacts each diagonal with constant column-row toward row 4. The first loop handles
     * row-column = i, and the second handles column-row = j.
     */
    public static int[][] SupprSudEst(int[][] arg) // Permet d'éliminer les espaces vers le SUD-EST
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            b = 5;
            a = 5;
            while (b != i) {
                if (arg[b - 1][b - i - 1] != 0) {
                    Univers33.Mov[a - 1][a - i - 1] = arg[b - 1][b - i - 1];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }
        for (j = 1; j <= 4; j++) {
            b = 5;
            a = 5;
            while (b != j) {
                if (arg[b - j - 1][b - 1] != 0) {
                    Univers33.Mov[a - j - 1][a - 1] = arg[b - j - 1][b - 1];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }
}
