/*
 * Reads one shape object from a JsonInput, optionally wrapped in an array, into a ShapeData built
 * from CubicCurve segments. The keys c, v, i and o fill the closed flag, the vertices, the in
 * tangents and the out tangents. Each point list is read by PointListParser at the given scale,
 * and any other key is skipped.
 */
package shape.parse;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import curve.CubicCurve;
import json.JsonInput;
import json.JsonInputException;
import keys.KeyOptions;
import model.ShapeData;
import points.PointMath;

public final class ShapeDataParser implements ValueParser
{
   public static final ShapeDataParser INSTANCE = new ShapeDataParser();
   /**
    * The position of each name here is the index selectName returns below, so reordering them
    * changes which variable each key fills.
    */
   public static final KeyOptions SHAPE_KEYS = KeyOptions.of("c", "v", "i", "o");

   @Override
   public Object parse(JsonInput reader, float scale) throws JsonInputException {
      boolean closed = false;
      List outTangents = null;
      List inTangents = null;
      List vertices = null;
      // peek() reports 1 before an array starts and 2 before it ends
      if (reader.peek() == 1) {
         reader.beginArray();
      }

      reader.beginObject();
      while (reader.hasNext()) {
         int index = reader.selectName(SHAPE_KEYS);
         if (index == 0) {
            closed = reader.nextBoolean();
         } else if (index == 1) {
            vertices = PointListParser.read(reader, scale);
         } else if (index == 2) {
            inTangents = PointListParser.read(reader, scale);
         } else if (index != 3) {
            reader.skipName();
            reader.skipValue();
         } else {
            outTangents = PointListParser.read(reader, scale);
         }
      }

      reader.endObject();
      if (reader.peek() == 2) {
         reader.endArray();
      }

      ShapeData shapeData;
      // If any one of v, i or o is missing, even with the other two present, parsing ends in the
      // IllegalArgumentException below.
      if (vertices != null && inTangents != null && outTangents != null) {
         // An empty vertex list gives a default PointF, closed false and no curves, even when c
         // was true.
         if (vertices.isEmpty()) {
            shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
         } else {
            int size = vertices.size();
            PointF initialPoint = (PointF)vertices.get(0);
            ArrayList curves = new ArrayList(size);

            // Curve i ends at vertex i. Its first control point comes from vertex i-1 and out
            // tangent i-1, and its second from vertex i and in tangent i. So inTangents needs at
            // least size entries and outTangents at least size-1. For example, three open vertices
            // give two curves.
            for(int i = 1; i < size; ++i) {
               PointF vertex = (PointF)vertices.get(i);
               PointF previousVertex = (PointF)vertices.get(i - 1);
               PointF previousOutTangent = (PointF)outTangents.get(i - 1);
               PointF inTangent = (PointF)inTangents.get(i);
               PointF controlPoint1 = PointMath.add(previousVertex, previousOutTangent);
               PointF controlPoint2 = PointMath.add(vertex, inTangent);
               curves.add(new CubicCurve(controlPoint1, controlPoint2, vertex));
            }

            // Closing adds one curve from the last vertex back to the first, so outTangents then
            // needs size entries. Three closed vertices give three curves.
            if (closed) {
               PointF firstVertex = (PointF)vertices.get(0);
               PointF lastVertex = (PointF)vertices.get(size - 1);
               PointF lastOutTangent = (PointF)outTangents.get(size - 1);
               PointF firstInTangent = (PointF)inTangents.get(0);
               PointF controlPoint1 = PointMath.add(lastVertex, lastOutTangent);
               PointF controlPoint2 = PointMath.add(firstVertex, firstInTangent);
               curves.add(new CubicCurve(controlPoint1, controlPoint2, firstVertex));
            }

            shapeData = new ShapeData(initialPoint, closed, curves);
         }

         return shapeData;
      }

      throw new IllegalArgumentException("Shape data was missing information.");
   }
}
