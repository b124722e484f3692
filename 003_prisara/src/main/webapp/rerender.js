// Included by the pages whose rerender is on (rerender.jsp, copied to js/rerender.js): a page the
// browser shows again from its cache (back button) is asked again from the server.
window.addEventListener('pageshow', function (e) { if (e.persisted) location.reload(); });
