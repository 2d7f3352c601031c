/*
 * Adds a new DescenteVM, kept in static DVM, to the shared panel; run updates and repaints it
 * every 45 ms until interrupted.
 */
package fr.norvilia;

public class ThreadDescenteVM extends Thread {
	private int frameRate = 22;
	public static DescenteVM DVM;
	public ThreadDescenteVM() {
		DVM = new DescenteVM();
		Fenetrebis.pan.add(DVM);}
	/** Lancement de l'animation de la descente*/
	public void run(){
		try{
		    while(!interrupted()){
		    	DVM.update(); 
		    	DVM.repaint();
		    	Thread.sleep(1000/frameRate);}			  
		   }
		catch (InterruptedException e){/*ignorer l'erreur*/}
		}
	}
