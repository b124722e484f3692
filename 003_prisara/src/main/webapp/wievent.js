// Runs an event of the project from a page (copied to js/wievent.js): requests its JSP
// events/<id>.jsp with the fields of the form and gives back the answer.
function wiEvent(id, form) {
  var query = [];
  for (var i = 0; form && i < form.elements.length; i++) {
    var e = form.elements[i];
    if (e.name) query.push(encodeURIComponent(e.name) + '=' + encodeURIComponent(e.value));
  }
  var request = new XMLHttpRequest();
  request.open('POST', 'events/' + id + '.jsp', false);
  request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
  request.send(query.join('&'));
  return request.responseText;
}
