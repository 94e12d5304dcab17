import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
   The panel of a tool: it holds the controls, which its subclass draws
   in paint, and hands them the mouse. The hooks are the subclass's to override.
 */

public class ToolPanel extends JPanel {
   public ArrayList<Control> controls = new ArrayList<Control>();
   public ArrayList<Point> pl = new ArrayList<Point>();     // the points the graph marks
   public int worklft = 0, worktop = 0;                      // top left of the work area
   /**
    * Drag and release go only to this control, even after the mouse leaves its bounds.
    */
   Control pressedControl;                                   // the control that took the press

   public ToolPanel(int w, int h){
      setPreferredSize(new Dimension(w, h));
      MouseAdapter ma = new MouseAdapter(){
         public void mousePressed(MouseEvent e){
            pressed(e.getX(), e.getY());
         }
         public void mouseDragged(MouseEvent e){
            if(pressedControl != null)
               pressedControl.mouseDragged(e.getX(), e.getY());
         }
         public void mouseReleased(MouseEvent e){
            if(pressedControl != null)
               pressedControl.mouseReleased(e.getX(), e.getY());
            // Cleared on every release, so a later drag with no press reaches no control.
            pressedControl = null;
         }
         public void mouseMoved(MouseEvent e){
            for(Control co : controls)
               co.mouseMoved(e.getX(), e.getY());
         }
         public void mouseExited(MouseEvent e){
            // (-1, -1) is meant to lie outside every control, so a Graph treats the mouse as gone
            // and clears its readout.
            for(Control co : controls)
               co.mouseMoved(-1, -1);
         }
      };
      addMouseListener(ma);
      addMouseMotionListener(ma);
   }

/** A press goes to the tool, then to the topmost control under it, unless it only closed a menu's list */
   void pressed(int x, int y){
      // Sampled before the tool's hook, because toolMousePressed may close menus. A press that
      // only closes a list must then go no further.
      boolean menusWereOpen = areMenusOpen();
      pressedControl = null;
      toolMousePressed(x, y);
      if(menusWereOpen && !areMenusOpen())
         return;
      // Searched from the end, so the control added last wins where bounds overlap, as an open
      // list does over what lies under it.
      for(int i = controls.size() - 1; i >= 0; i--)
         if(controls.get(i).isInside(x, y)){
            pressedControl = controls.get(i);
            pressedControl.mousePressed(x, y);
            return;
         }
   }

   public boolean areMenusOpen(){
      for(Control co : controls)
         if((co instanceof Menu)&&((Menu)co).isMenuShown())
            return true;
      return false;
   }

   public void closeAllMenus(){
      closeAllMenus(null);
   }

// the hooks
   public void closeAllMenus(Point p){}
   public void toolMousePressed(int x, int y){}
   public void graphMousePressed(Graph g, double x, double y){}
   public void graphMouseMoved(Graph g, int x, int y){}
   public void graphMouseReleased(Graph g, int x, int y){}
   public void sliderMousePressed(Slider s){}
   public void sliderMouseDragged(Slider s){}
   public void menuMousePressed(Menu m){}
   public void checkboxMousePressed(Checkbox c){}
}
