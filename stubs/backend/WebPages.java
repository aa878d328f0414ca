// Stand-in for the web pages the app's web views load (the web job page, the driver portal, the web chat): plain
// pages on 127.0.0.1 under web/, which post the messages the app's code handles; the job page also takes the
// running job's next steps (arrived, passenger on board, completed) through the booking-status handling; the chat
// page sends the driver's messages.
package backend;

final class WebPages {
    private WebPages() {}

    /**
     * GET web/go (token, bookingId), web/driver-portal/app/index.html (token; the documents uploaded listed), web/chat/driver/index.html (token; a POST of its
     * form sends the driver's message, kept as the app's sent ones are), or 404.
     */
    static HttpStandInServer.Response page(HttpStandInServer.Request rq, String path, BackendState s) {
        String token = esc(rq.query("token"));
        if (path.equals("web/go") || path.equals("web/go/")) {
            String booking = esc(rq.query("bookingId"));
            return html("Job " + booking,
                    "<h1>Job " + booking + "</h1><p>Signed in: " + (token.isEmpty() ? "no" : "yes") + "</p>"
                    + button("Back", "{type:'back'}") + button("Close", "{type:'close'}")
                    + button("Refresh state", "{type:'refreshMobileState'}")
                    + nextStep(token, booking, s.booking(booking))
                    + "<p><input id='amount' value='12.50'></p>"
                    + "<button onclick=\"send({type:'takePayment',data:{bookingId:'" + booking + "',localId:'" + booking
                    + "',driverId:'',amount:parseFloat(document.getElementById('amount').value)}})\">Take payment</button>"
                    + "<p id='status'></p>"
                    + "<script>function send(m){if(window.cab9GoWeb){cab9GoWeb.postMessage(JSON.stringify(m));}}"
                    + "window.addEventListener('message',function(e){document.getElementById('status').textContent=e.data;});</script>");
        }
        if (path.equals("web/driver-portal/app/index.html")) {
            return html("Driver portal", "<h1>Driver portal</h1><p>Signed in: " + (token.isEmpty() ? "no" : "yes")
                    + "</p><p>Documents</p>" + documents(s)
                    + "<form method='post' enctype='multipart/form-data' action='documents?token=" + token + "'>"
                    + "<input type='file' name='document' accept='image/*' onchange='this.form.submit()'></form>"
                    + "<p><a href='tel:+442070000000'>Call the office</a></p>");
        }
        if (path.equals("web/chat/driver/index.html")) {
            java.util.Map<String, java.util.List<String>> form = new java.util.LinkedHashMap<>();
            if (rq.method.equals("POST")) HttpStandInServer.parseForm(rq.bodyText(), form);
            String text = form.containsKey("message") ? form.get("message").get(0).trim() : "";
            if (!text.isEmpty() && s.tokenValid(rq.query("token"))) s.addMessage(BackendState.DRIVER_ID, text, new java.util.ArrayList<>(), null, java.time.Instant.now(), true);
            StringBuilder last = new StringBuilder();
            for (int i = Math.max(0, s.messages.size() - 3); i < s.messages.size(); i++) {
                last.append("<p>").append(BackendState.DRIVER_ID.equals(s.messages.get(i).get("SenderId")) ? "You: " : "Dispatch: ")
                        .append(String.valueOf(s.messages.get(i).get("Body")).replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
            }
            return html("Dispatch chat", "<h1>Dispatch chat</h1><p>Signed in: " + (token.isEmpty() ? "no" : "yes") + "</p>" + last
                    + "<form method='post' action='index.html?token=" + token + "'><input name='message' placeholder='Message'><button>Send</button></form>"
                    + "<input type='file' accept='image/*'><p><a href='tel:+442070000000'>Call the office</a></p>");
        }
        return HttpStandInServer.Response.text(404, "text/plain", "no page");
    }

    /** The status of the running job and its next step, a form to web/step (the stand-in's booking-status handling; relative, so it works from either page). */
    private static String nextStep(String token, String booking, BackendState.Booking b) {
        String status = b == null ? null : b.status;
        String[] step = "OnRoute".equals(status) ? new String[] {"arrived", "Arrived"}
                : "Arrived".equals(status) ? new String[] {"pob", "Passenger on board"}
                : "PassengerOnBoard".equals(status) ? new String[] {"completed", "Complete"} : null;
        return "<p id='job-status'>" + (status == null ? "" : status) + "</p>" + (step == null ? ""
                : "<form action='step'><input type='hidden' name='token' value='" + token + "'><input type='hidden' name='bookingId' value='"
                + booking + "'><button name='status' value='" + step[0] + "'>" + step[1] + "</button></form>");
    }

    /** The documents uploaded on the portal so far, by file name. */
    private static String documents(BackendState s) {
        StringBuilder list = new StringBuilder();
        for (String name : s.portalDocuments) list.append("<p>Uploaded: ").append(name.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        return list.toString();
    }

    private static String button(String label, String message) {
        return "<button onclick=\"send(" + message + ")\">" + label + "</button>";
    }

    private static HttpStandInServer.Response html(String title, String body) {
        return HttpStandInServer.Response.text(200, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body>" + body + "</body></html>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replaceAll("[^A-Za-z0-9._-]", "");
    }
}
