/*
 * Draws a horizontal slider (a track, ticks from min, labels, and a knob with a pointer) on a
 * linear map of min..max across its width. A press or drag sets value from the x pixel, clamped
 * into range, then tells the panel.
 */
import java.awt.Color;

/**
   A horizontal slider: min at its left, max at its right, on the same linear map as a Graph's
 */

public class Slider extends Control {
   public boolean hasPI = false;            // labels read as multiples of pi
   double min, max, value, smallTickStep, largeTickStep, labelStep;
   int labelDecimalDigits, hValueOffset;
   boolean formatZero = false;
   String string = "";
   Color knobColor, knobPointerColor;

   public Slider(ToolPanel tp){
      super(tp);
   }

   public void setMin(double min){ this.min = min; }
   public void setMax(double max){ this.max = max; }
   public void setValue(double value){ this.value = value; }
   public double getValue(){ return value; }
   public void setTickStep(double small, double large){
      smallTickStep = small;
      largeTickStep = large;
   }
   public void setLabelStep(double step){ labelStep = step; }
   public void setLabelDecimalDigits(int n){ labelDecimalDigits = n; }
   public void setHValueOffset(int px){ hValueOffset = px; }
   public void setFormatZero(boolean b){ formatZero = b; }
   public void setString(String s){ string = s; }
   public void setKnobColor(Color c){ knobColor = c; }
   public void setKnobPointerColor(Color c){ knobPointerColor = c; }

   int getPix(double v){
      // E.g. min -2, max 2 and width 200 put v = 0.5 at left + round(2.5*200/4) = left + 125.
      return left + (int)Math.round((v - min)*width/(max - min));
   }

   public void draw(){
      int track = top + 8;
      // The track is 2 pixels high at top + 8 and runs one pixel past getRight(), so the tick at
      // max still sits on it.
      U.boxArea(g, left, getRight() + 1, track + 2, track, color);
      U.rightText(g, U.sys12bold, string, left - 8, track + 5, color);
      // With del 0, ticks start at min and step from there, not from multiples of the step.
      for(double v : Graph.marks(min, max, 0, smallTickStep))
         g.drawLine(getPix(v), track, getPix(v), track + 4);
      for(double v : Graph.marks(min, max, 0, largeTickStep))
         g.drawLine(getPix(v), track, getPix(v), track + 7);
      for(double v : Graph.marks(min, max, 0, labelStep)){
         // With formatZero, any value within 1e-9 of zero reads "0" and is not formatted with
         // decimals.
         String s = (formatZero && Math.abs(v) < 1e-9) ? "0" : U.label(v, labelDecimalDigits, hasPI);
         int w = U.text(g, U.sys9bold, s, 0, 0, color, false);
         // Each label is centred on its tick, shifted right by hValueOffset, with its baseline at
         // getBottom().
         U.plotText(g, U.sys9bold, s, getPix(v) - w/2 + hValueOffset, getBottom(), color);
      }
      int px = getPix(value);
      g.setColor(knobColor);
      // The knob is 9 pixels wide from px - 4, and the triangle below it points down to the track.
      g.fillRect(px - 4, top - 2, 9, 6);
      g.setColor(knobPointerColor);
      g.fillPolygon(new int[]{px - 4, px + 5, px}, new int[]{top + 4, top + 4, track + 1}, 3);
   }
/*- public void draw(){ ------------------------------------------------------------------*/

// the mouse: the knob goes to the pressed pixel
   double getValueFromPix(int px){
      // Presses or drags beyond either end hold value at min or max; e.g. -2..2 over 200 pixels
      // maps left + 50 to -2 + 50*4/200 = -1.
      return Math.max(min, Math.min(max, min + (px - left)*(max - min)/width));
   }
   void mousePressed(int x, int y){
      value = getValueFromPix(x);
      tp.sliderMousePressed(this);
   }
   void mouseDragged(int x, int y){
      value = getValueFromPix(x);
      tp.sliderMouseDragged(this);
   }
}
