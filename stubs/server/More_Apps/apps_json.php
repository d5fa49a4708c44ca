{
 "Sky": [
  {
   "App_Package": "com.example.one",
   "IMG_URL": "http://localhost:8000/More_Apps/icons/one.png"
  },
  {
   "App_Package": "com.example.two",
   "IMG_URL": "http://localhost:8000/More_Apps/icons/two.png"
  }
 ]
}
